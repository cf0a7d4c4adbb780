// Stands in for the renamed span group whose kind 1 is androidx.compose.ui.text.android.style.TypefaceSpan.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d2

import android.graphics.Typeface
import android.text.style.MetricAffectingSpan
import androidx.compose.ui.text.android.style.TypefaceSpan

fun b_2(typeface: Typeface, kind: Int): MetricAffectingSpan = TypefaceSpan(typeface)
