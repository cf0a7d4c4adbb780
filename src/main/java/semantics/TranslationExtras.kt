package semantics

import androidx.compose.ui.semantics.SemanticsActions

object TranslationExtras {
    val callbackKey = SemanticsActions.SetTextSubstitution
}
