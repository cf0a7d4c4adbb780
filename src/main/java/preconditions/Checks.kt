package preconditions

import java.util.Objects

object Checks {
    @JvmStatic
    fun checkNotNull(value: Any?, name: String) {
        Objects.requireNonNull(value, name)
    }
}
