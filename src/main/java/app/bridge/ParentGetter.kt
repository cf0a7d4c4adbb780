package app.bridge

import android.view.ViewParent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that reads ViewParent.getParent, usable wherever a Function1 walks up a
 * view hierarchy.
 */
class ParentGetter(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(node: Any?): Any? {
        // Throws ClassCastException for a node that is not a ViewParent; a null node also fails
        // the cast.
        return (node as ViewParent).parent
    }

    companion object {
        @JvmField
        val parentAccessor = ParentGetter(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0)
    }
}
