/*
 * Implements a three-argument lambda whose behavior, and the meaning of first and second, depend
 * on kind. Kind 0 resolves a typeface for a SpanStyle using the captured SpanTypefaceResolver's
 * fonts. It then sets that typeface as a span from start to end on the captured Spannable and
 * returns Unit. Any other kind works as a composable modifier factory: it remembers an
 * IndicationModifier for the Indication's updated instance and the interaction source, and returns
 * that modifier.
 */
package text

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import bridges.ImmutableTypefaceResult
import bridges.TypefaceDirtyTracker
import bridges.IndicationModifier
import bridges.UiText
import bridges.intValue
import bridges.rememberUpdatedInstance
import bridges.resolveFont
import bridges.typeface
import app.text.SpanTypefaceResolver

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
                val spanStyle = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = first as Spannable
                val context = second as SpanTypefaceResolver
                // Missing style attributes fall back to fixed defaults: FontWeight.Normal, style
                // value 0 and synthesis value 1.
                val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val fontStyle = spanStyle.fontStyle?.value ?: 0
                val fontSynthesis = spanStyle.fontSynthesis?.intValue ?: 1
                val fonts = context.fonts
                // The resolver is cast to FontFamilyResolverImpl, so a resolver of any other type
                // throws ClassCastException here.
                val result = (fonts.resolver as bridges.FontFamilyResolverImpl)
                    .resolveFont(spanStyle.fontFamily, fontWeight, fontStyle, fontSynthesis)
                // A result that is not an ImmutableTypefaceResult is wrapped and stored in fonts
                // before its typeface is read.
                val typeface =
                    if (result !is ImmutableTypefaceResult) {
                        // The new holder is constructed with the previous resolvedTypefaces value
                        // before it replaces that value.
                        val holder = TypefaceDirtyTracker(result, fonts.resolvedTypefaces)
                        fonts.resolvedTypefaces = holder
                        holder.typeface as Typeface
                    } else {
                        result.typeface as Typeface
                    }
                // The span is exclusive at both ends, so text typed at either edge does not take the
                // typeface.
                spannable.setSpan(UiText.typefaceSpan(typeface, 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                Unit
            }

            else -> {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // This fixed-key replace group isolates the remembered modifier slot.
                composer.startReplaceGroup(-353972293)
                val value = (first as Indication).rememberUpdatedInstance(second as MutableInteractionSource, composer)
                // A new IndicationModifier is built only when the indication instance changed, or
                // on first composition. Otherwise the same modifier is returned, which keeps it
                // stable across recompositions.
                val changed = composer.changed(value)
                var cached = composer.rememberedValue()
                if (changed || cached == Composer.Empty) {
                    cached = IndicationModifier(value)
                    composer.updateRememberedValue(cached)
                }
                val remembered = cached as IndicationModifier
                composer.endReplaceGroup()
                // The remembered modifier is this branch's result, whereas kind 0 returns Unit.
                remembered
            }
        }
}
