package semantics

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties

// The semantics keys and the text-substitution action that view translation reads and calls.
object TranslationKeys {
    /**
     * Read as the node's text when view translation gathers content.
     */
    val textKey = SemanticsProperties.Text
}

object TranslationExtras {
    val callbackKey = SemanticsActions.SetTextSubstitution
}
