// Stands in for androidx.emoji2.text.EmojiCompat.InitCallback under its renamed members: a = onFailed, b = onInitialized.
package j3

import androidx.emoji2.text.EmojiCompat

abstract class h : EmojiCompat.InitCallback() {
    abstract fun a()

    abstract fun b()

    override fun onInitialized() = b()

    override fun onFailed(throwable: Throwable?) = a()
}
