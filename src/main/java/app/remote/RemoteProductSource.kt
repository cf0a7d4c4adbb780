package app.remote

import app.sync.FirestoreSource
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * One-time read of the products collection, as the same JSON the snapshot listener saves.
 */
class RemoteProductSource {
    /**
     * A failed read never throws. It comes back as a failure Result, with a generic exception when
     * Firestore gives none.
     */
    suspend fun fetchProducts(): Result<String> = suspendCancellableCoroutine { continuation ->
        FirebaseFirestore.getInstance().collection("products").get().addOnCompleteListener { task ->
            continuation.resume(
                if (task.isSuccessful) Result.success(FirestoreSource.toJson(task.result))
                else Result.failure(task.exception ?: Exception("Products could not be read"))
            )
        }
    }
}
