package async

/**
 * Resumes the suspended coroutine it wraps.
 */
class ContinuationImpl(private val delegate: kotlin.coroutines.Continuation<Unit>) : Continuation {
    override val context get() = delegate.context

    /**
     * Success or failure is passed to the wrapped continuation unchanged.
     */
    override fun resumeWith(result: Result<Unit>) = delegate.resumeWith(result)
}
