package semantics

import androidx.compose.ui.semantics.SemanticsProperties

object TranslationKeys {
    val textKey = SemanticsProperties.Text
}
