package async

import kotlinx.coroutines.CancellationException

object Exceptions {
    @JvmStatic
    @JvmName("create\$default")
    fun create(message: String?, cause: Throwable?) = CancellationException(message, cause)
}
