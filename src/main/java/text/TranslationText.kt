package text

import androidx.compose.ui.text.AnnotatedString

// Plain text without span, paragraph or annotation ranges.
@Suppress("UNUSED_PARAMETER")
fun TranslationText(text: String, spanStyles: Nothing?, paragraphStyles: Nothing?, annotations: Nothing?) =
    AnnotatedString(text)
