@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.text.AnnotatedString

/**
 * AnnotatedString built from its text and its optional span, paragraph and annotation ranges.
 */
fun TranslationText(
    text: String,
    spanStyles: List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>?,
    paragraphStyles: List<AnnotatedString.Range<androidx.compose.ui.text.ParagraphStyle>>?,
    annotations: List<AnnotatedString.Range<out Any>>?,
) = AnnotatedString(text, spanStyles, paragraphStyles, annotations)
