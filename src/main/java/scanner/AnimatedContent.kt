package scanner

import actions.ResultAction
import i0.*
import i0.r_2
import result.ScanResult
import s.f_2

class AnimatedContent(
    val state: ScanResult,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        run {
            p1 as f_2
            val composer = p2 as r_2
            (p3 as Number).toInt()
            // Opens a group for the remembered action; closed by the call after the cache check.
            composer.V(518232702)
            val handle = state

            val action =
                (composer.f(handle)).let { changed ->
                    composer.K().let { currentValue ->
                        if (changed || currentValue == i0.l_2.a) {
                            ResultAction(handle, 2).also {
                                composer.f0(it)
                            }
                        } else {
                            currentValue
                        }
                    }
                }
            composer.q(false)

            @Suppress("UNCHECKED_CAST")
            ScanResultCard.show(handle, action as () -> Unit, composer, 0)
            Unit
        }
}
