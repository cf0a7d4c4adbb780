@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package model

import com.google.protobuf.u_2
import i0.k2_2
import model.i0_2
import q0.j_2

/**
 * Both values default to zero when a subclass does not pass them.
 */
abstract class Descriptor(
    val firstValue: Int = 0,
    val secondValue: Int = 0,
) {
    abstract fun render(
        args: u_2,
        applier: i0.c_2,
        slots: k2_2,
        manager: j_2,
        context: i0_2,
    )

    open fun createFrom(args: u_2): i0.a_2? = null

    /**
     * Subclasses cannot override this; an anonymous class yields an empty string.
     */
    final override fun toString() = this::class.simpleName ?: ""
}
