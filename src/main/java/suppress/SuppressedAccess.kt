/*
 * Finds the public Throwable methods addSuppressed and getSuppressed by reflection, once, when the
 * object is initialized. Each field is null when no matching method is found, so any use must
 * check for null before invoking.
 */
package suppress

import java.lang.reflect.Method

object SuppressedAccess {
    @JvmField
    val addSuppressedMethod: Method? =
        Throwable::class.java.methods
            .firstOrNull {
                // The match requires the exact name and a single Throwable parameter, so overloads
                // with other signatures are rejected.
                it.name == "addSuppressed" &&
                    it.parameterTypes.size == 1 &&
                    it.parameterTypes[0] == Throwable::class.java
            }

    @JvmField
    val getSuppressedMethod: Method? =
        Throwable::class.java.methods.firstOrNull {
            // This is matched by name alone, taking the first public method with that name.
            it.name == "getSuppressed"
        }
}
