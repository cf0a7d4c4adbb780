/*
 * Adds EmojiCompat spans to text as it is typed into one EditText.
 */
package editing

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

/**
 * Runs EmojiCompat over the text just typed into the input, once EmojiCompat has loaded.
 */
class InputTextWatcher(private val input: EditText) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Skips layout previews, an unconfigured EmojiCompat, non-spannable text and edits that
        // removed more than they inserted.
        if (input.isInEditMode || !EmojiCompat.isConfigured() || before > count || text !is Spannable) {
            return
        }
        val emojiCompat = EmojiCompat.get()
        if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // Only the inserted range is scanned, with no emoji limit: start 4 and count 2 cover
            // offsets 4 to 6.
            emojiCompat.process(text, start, start + count, Int.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT)
        }
    }

    override fun afterTextChanged(text: Editable) {}
}
