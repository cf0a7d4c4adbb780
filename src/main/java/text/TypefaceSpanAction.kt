package text

import android.graphics.Typeface
import android.text.Spannable
import b1.g_2
import b2.*
import b2.z_2
import f2.l_2
import f2.s_2
import f2.b
import f2.d
import i0.*
import i0.r_2
import app.text.SpanTypefaceResolver
import u.w_2
import u.a

/**
 * The same instance type serves two actions, chosen by kind; first and second are cast differently
 * for each.
 */
class TypefaceSpanAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(3),
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val spanStyle = p1 as z_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = first as Spannable
                val context = second as SpanTypefaceResolver
                // Missing style attributes fall back to defaults: fontStyle 0 and fontSynthesis 1.
                val fontWeight = spanStyle.c ?: l_2.h
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: 1
                val fonts = context.fonts
                val result = (fonts.resolver as f2.f_2).b(spanStyle.f, fontWeight, fontStyle, fontSynthesis)
                // A result that is not s_2 is wrapped and stored in fonts before its
                // typeface is read.
                val typeface =
                    if (result !is s_2) {
                        val holder = g_2(result, fonts.resolvedTypefaces)
                        fonts.resolvedTypefaces = holder
                        holder.e as Typeface
                    } else {
                        result.d as Typeface
                    }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does
                // not take the typeface.
                spannable.setSpan(d2.b_2(typeface, 1), start, end, 33)
                Unit
            }

            else -> {
                p1 as u0.l_2
                val composer = p2 as r_2
                (p3 as Number).toInt()
                composer.V(-353972293)
                val value = (first as w_2).a(second as w.i_2, composer)
                val changed = composer.f(value)
                var cached = composer.K()
                // The value is rebuilt only when its input changed or nothing was cached yet, so
                // recomposition reuses it.
                if (changed || cached == i0.l_2.a) {
                    cached = u.z_2(value)
                    composer.f0(cached)
                }
                val remembered = cached as u.z_2
                // Closes the group opened with the same key above; the two calls must stay paired.
                composer.q(false)
                remembered
            }
        }
}
