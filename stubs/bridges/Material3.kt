// Bridges to Material 3 for content classes, which hold an explicit Composer: Text, Button,
// ButtonDefaults.buttonColors and Icon run in the caller's composer (Kotlin source cannot hand a Composer to a @Composable
// without the Compose compiler plugin); LocalTypography is internal to material3.
// Trailing masks are the compiler's $default words: a set bit leaves that parameter at its default.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package bridges

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

/** A cast without Kotlin's function-arity check, which a ComposableLambda (also a Function2) would fail. */
private fun <T> unchecked(value: Any): T = value as T

object Material3 {
    @JvmField val localTypography = LocalTypography

    /**
     * fontStyle, fontFamily, textDecoration and onTextLayout (mask bits 4, 6, 8 and 15) are not
     * taken, so they always keep Text's defaults whatever the mask says.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.compose {
        Text(
            text,
            if (given(default, 1)) modifier!! else Modifier,
            if (given(default, 2)) Color(color.toULong()) else Color.Unspecified,
            if (given(default, 3)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(default, 5)) fontWeight else null,
            letterSpacing = if (given(default, 7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (given(default, 9)) textAlign else null,
            lineHeight = if (given(default, 10)) TextUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(default, 11)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(default, 12)) softWrap else true,
            maxLines = if (given(default, 13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(default, 14)) minLines else 1,
            style = if (given(default, 16)) style!! else LocalTextStyle.current,
        )
    }

    /** Text(AnnotatedString): its one mask is fixed; only color, textAlign, lineHeight, overflow and maxLines are given. */
    @JvmStatic fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?,
        onTextLayout: Any?, style: Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        Text(
            text, color = Color(color.toULong()), textAlign = textAlign, lineHeight = TextUnit(lineHeight),
            overflow = TextOverflow(overflow), maxLines = maxLines,
        )
    }

    /**
     * contentPadding and interactionSource (mask bits 7 and 8) are not taken, so they always keep
     * Button's defaults.
     */
    @JvmStatic fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        Button(
            onClick,
            if (given(default, 1)) modifier!! else Modifier,
            if (given(default, 2)) enabled else true,
            if (given(default, 3)) shape!! else ButtonDefaults.shape,
            if (given(default, 4)) colors!! else ButtonDefaults.buttonColors(),
            if (given(default, 5)) elevation else ButtonDefaults.buttonElevation(),
            if (given(default, 6)) border else null,
            content = unchecked<@Composable RowScope.() -> Unit>(content),
        )
    }

    @JvmStatic fun buttonColors(containerColor: Long, composer: Composer): ButtonColors {
        var colors: ButtonColors? = null
        composer.compose { colors = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong())) }
        return colors!!
    }

    @JvmStatic fun icon(painter: Painter, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        composer.compose { Icon(painter, description, modifier, Color(tint.toULong())) }
}
