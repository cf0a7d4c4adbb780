@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sparse

import android.view.View
import androidx.compose.ui.platform.getAllUncoveredSemanticsNodesToIntObjectMap
import androidx.compose.ui.semantics.SemanticsOwner

/**
 * The translation context of a compose view: the view and its visible semantics nodes by id.
 */
class SparseArrayHolder(val view: View, private val semanticsOwner: SemanticsOwner) {
    /**
     * Each call asks the owner again, so the map follows the current semantics tree.
     */
    internal fun records() = semanticsOwner.getAllUncoveredSemanticsNodesToIntObjectMap()
}
