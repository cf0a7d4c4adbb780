package editing

import android.text.Editable
import androidx.emoji2.text.SpannableBuilder

/**
 * Makes editables that keep the layout's change watcher (watcherClass) behind emoji spans.
 */
class WatcherEditableFactory : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        // Until watcherClass is set, editables are plain platform ones without the emoji wrapper.
        val watcher = watcherClass ?: return super.newEditable(source)
        return SpannableBuilder.create(watcher, source)
    }

    companion object {
        @JvmField val LOCK = Any()
        @JvmField var instance: WatcherEditableFactory? = null
        @JvmField var watcherClass: Class<*>? = null
    }
}
