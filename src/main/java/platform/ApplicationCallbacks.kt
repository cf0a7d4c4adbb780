package platform

import android.content.ComponentCallbacks2
import android.content.res.Configuration

/**
 * Clears a resource cache when the configuration changes or memory runs low.
 */
open class ApplicationCallbacks(private val cache: MutableMap<*, *>) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {
        cache.clear()
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
        cache.clear()
    }

    /**
     * Every trim level clears the whole cache; no level is ignored.
     */
    override fun onTrimMemory(level: Int) {
        cache.clear()
    }
}
