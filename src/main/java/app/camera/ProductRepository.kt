/*
 * Keeps an in-memory map of products in a StateFlow, filled from locally stored JSON and refreshed
 * from a remote source. Every update signal from FirestoreSource triggers loadFromLocal on the
 * main dispatcher. If no local copy exists, the remote JSON is fetched, saved locally and only
 * then published. startSnapshotListener and stopProductListener manage the one Firestore listener
 * on the products collection, whose events go to FirestoreSource.snapshot.
 */
package app.camera

import android.util.Log
import app.remote.RemoteProductSource
import app.sync.FirestoreSource
import com.prinotia.app.MainActivity
import com.prinotia.app.domain.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProductRepository(
   activity: MainActivity
) {
   companion object
   {
      // Example: {"g": {"s1": {"name": "x"}}} yields "s1" mapped to Product("s1", {name=x}). A
      // top-level value that isn't an object throws JSONException. A product key repeated under a
      // later group replaces the earlier product but keeps its first insertion position.
      @Throws(org.json.JSONException::class)
      @JvmStatic
      fun parseProducts(json: String): LinkedHashMap<String, Product> {
         val mainJson = org.json.JSONObject(json)
         val result = linkedMapOf<String, Product>()

         // Two levels of objects: each top-level entry maps product keys to their fields
         mainJson.keys().forEach { rootKey ->
            val rootObj = mainJson.getJSONObject(rootKey)
            
            rootObj.keys().forEach { skuKey ->
               val productData = rootObj.getJSONObject(skuKey)
               val dataMap = mutableMapOf<String, Any>()
               productData.keys().forEach { key ->
                  dataMap[key] = productData.get(key)
               }
               result[skuKey] = Product(skuKey, dataMap)
            }
         }

         return result
      }
   }
   private val dataSource : FirestoreSource = FirestoreSource(activity)
   private val remoteSource : RemoteProductSource = RemoteProductSource()
   private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
   val products = MutableStateFlow<Map<String, Product>>(emptyMap())

   init {
      // Collected from construction onward, so products reload each time the source emits.
      dataSource.updates
         .onEach { loadFromLocal() }
         .launchIn(mainScope)
   }

   suspend fun fetchFromFirestore( ) {
      try{
         // A failed fetch or a failed local save leaves products unchanged. The map is published
         // only after the JSON was stored.
         remoteSource.fetchProducts().onSuccess { json ->
            if( dataSource.saveLocal(json).isSuccess ) {
               products.value = parseProducts(json)
            }
         }
      } catch(ex:Exception){
         // a failed fetch leaves the current products unchanged
      }
   }

   /**
    * Read or parse errors are caught and returned as a failure instead of being thrown.
    */
   suspend fun loadFromLocal(): Result<Unit> = try {
      Log.d("ProductRepository", "Loading from local storage...")
      val localData = dataSource.readLocal()
      if( localData.isSuccess ) {
         val json = localData.getOrThrow()
         Log.d("ProductRepository", "Parsing JSON data...")
         val loaded = parseProducts( json )
         Log.d("ProductRepository", "Loaded ${loaded.size} products")
         products.value = loaded
         Result.success(Unit)
      } else {
         Log.w("ProductRepository", "No local data found, fetching from Firestore...")
         // Even if this fetch publishes products, the call still reports failure because no local
         // data existed at the start.
         fetchFromFirestore()
         Result.failure(Exception("No local data available"))
      }
   } catch (e: Exception) {
      Log.e("ProductRepository", "Error loading from local storage: ${e.message}", e)
      Result.failure(e)
   }

   fun startSnapshotListener() {
      try {
      dataSource.listener
         ?.remove()
      // Clearing first means a failed registration leaves listener null rather than pointing at
      // the removed listener.
      dataSource.listener = null

      this.dataSource.listener =
         dataSource.db.collection("products")
            .addSnapshotListener( dataSource::snapshot )} catch (e: Exception){
         // a failed registration is ignored
      }
   }

   fun stopProductListener() {
      dataSource.listener?.remove()
      dataSource.listener = null
   }
}
