// Stands in for ui-text's TextAlign (l2.g_2) built from its int value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l2

import androidx.compose.ui.text.style.TextAlign

fun g_2(value: Int) = TextAlign(value)
