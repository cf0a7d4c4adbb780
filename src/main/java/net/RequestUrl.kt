package net

/**
 * URL of a proxy request, shown as its text.
 */
class RequestUrl(private val url: String) {
    /**
     * String templates and logs show the raw URL text.
     */
    override fun toString(): String = url
}
