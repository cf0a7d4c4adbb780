package semantics

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.text.AnnotatedString

typealias TranslationCallbackHolder = AccessibilityAction<(AnnotatedString) -> Boolean>

val TranslationCallbackHolder.callback
    get() = action
