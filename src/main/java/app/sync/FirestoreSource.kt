package app.sync

import android.app.Activity
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/**
 * The products collection of Firestore and its local copy, a JSON file in the app's files folder.
 * Each snapshot of the collection is saved locally and then signalled on [updates].
 */
class FirestoreSource(
    activity: Activity
) {
    val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    var listener: ListenerRegistration? = null
    private val localFile = File(activity.filesDir, "products.json")
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the saves launched after it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * A signal carries no data, so collectors read the file again. With no collector active, the
     * signal is lost.
     */
    private val saved = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val updates: SharedFlow<Unit> = saved

    fun snapshot(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // Errors and null snapshots are ignored, so the local file keeps its last saved contents.
        if (error != null || value == null) return
        val json = toJson(value)
        scope.launch {
            // The signal is sent only after the write succeeds, so collectors find the new JSON on
            // disk. A failed write emits nothing.
            if (saveLocal(json).isSuccess) saved.emit(Unit)
        }
    }

    suspend fun saveLocal(json: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { localFile.writeText(json) }
    }

    suspend fun readLocal(): Result<String> = withContext(Dispatchers.IO) {
        runCatching { localFile.readText() }
    }

    companion object {
        // Two levels, as parseProducts reads them: {documentId: {productKey: {field: value}}}
        fun toJson(value: QuerySnapshot): String =
            JSONObject().apply {
                // A document with no data is saved as an empty object, not skipped.
                for (document in value.documents) put(document.id, JSONObject(document.data ?: emptyMap<String, Any>()))
            }.toString()
    }
}
