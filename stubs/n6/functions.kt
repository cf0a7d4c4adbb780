// Stands in for kotlin.jvm.functions.Function3 (f_2, its invoke renamed a) and Function2 (c_2).
package n6

typealias c_2 = Function2<Any?, Any?, Any?>

interface f_2 : Function3<Any?, Any?, Any?, Any?> {
    fun a(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = a(p1, p2, p3)
}
