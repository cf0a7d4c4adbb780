/*
 * Runs at most one version check at a time in a Main-dispatcher scope and shares its Deferred
 * between callers: startUpdateCheck launches or joins it without waiting, and checkForUpdate waits
 * for its result. stop cancels the current check so that the next call reads again, while destroy
 * cancels the whole scope, which ends every check for good.
 */
package app.camera

import androidx.lifecycle.readAppVersion
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.prinotia.app.BuildConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import update.AppVersionInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Reads the version document (collection "config", document "app_version") and reports it when its
 * versionCode is above the installed one. A failed read is retried up to maxRetries times.
 */
class UpdateChecker(
    private val maxRetries: Int
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var check: Deferred<AppVersionInfo?>? = null

    suspend fun startUpdateCheck() {
        start()
    }

    suspend fun checkForUpdate(): AppVersionInfo? = start().await()

    // Cancels a check still running; the next start reads again.
    fun stop() {
        check?.cancel()
        check = null
    }

    fun destroy() {
        scope.cancel()
    }

    /**
     * A cancelled Deferred is replaced by a new one, but a completed one is kept, so later calls
     * get its result again without reading.
     */
    private fun start(): Deferred<AppVersionInfo?> =
        check?.takeUnless { it.isCancelled } ?: scope.async { readNewerVersion() }.also { check = it }

    private suspend fun readNewerVersion(): AppVersionInfo? {
        var retries = 0
        while (true) {
            try {
                var info: AppVersionInfo? = null
                readAppVersion(readVersionDocument()) { info = it }
                // If readAppVersion never invokes the callback, info stays null, and so does the
                // result.
                return info?.takeIf { it.versionCode > BuildConfig.VERSION_CODE }
            } catch (e: Exception) {
                // The counter is post-incremented. With maxRetries 2, the failures see 0, 1 and
                // then 2, which returns null, so at most three reads run, one second apart.
                if (retries++ >= maxRetries) return null
                delay(RETRY_DELAY_MS)
            }
        }
    }

    private suspend fun readVersionDocument(): DocumentSnapshot = suspendCancellableCoroutine { continuation ->
        FirebaseFirestore.getInstance().collection("config").document("app_version").get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) continuation.resume(task.result)
                else continuation.resumeWithException(task.exception ?: Exception("Version could not be read"))
            }
    }

    private companion object {
        const val RETRY_DELAY_MS = 1000L
    }
}
