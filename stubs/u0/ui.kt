// Stands in for the renamed androidx.compose.ui pieces: Modifier, Alignment constants, materialize.
package u0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias l_2 = Modifier

object a_2 {
    @JvmField val d = Alignment.TopStart
    @JvmField val e = Alignment.TopCenter
    @JvmField val h = Alignment.Center
    @JvmField val o = Alignment.Start
    @JvmField val p = Alignment.CenterHorizontally
}

object i_2 {
    @JvmField val a: Modifier = Modifier
}

object m_2 {
    @JvmStatic fun b(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
}
