package async

/**
 * A coroutine suspended until some work is there for it.
 */
interface Continuation : kotlin.coroutines.Continuation<Unit>
