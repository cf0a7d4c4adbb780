package scanner

import android.content.Context
import b1.*
import b1.h0_2
import b1.u_2
import f0.g0_2
import f0.s0_2
import f0.u0_2
import f0.v0_2
import f0.*
import i0.*
import i0.a1_2
import i0.r_2
import q5.b3_2

/**
 * Composable column explaining why camera access is needed, with one action button.
 */
class CameraPermissionContent(
    val openSettings: Boolean,
    val context: Context,
    val onRequest: () -> Unit,
    val permissionState: a1_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        run {
            val composer = p1 as r_2
            // Low bits of the changed flags equal 2 means inputs are unchanged, so the whole
            // column may be skipped.
            if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                composer.Q()
            } else {
                val padding = 16f
                val columnModifier =
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c, padding)
                val measurePolicy = x.r_2.a(x.i_2.c, u0.a_2.p, composer, 54)
                val compositeKey = i0.b_2.k(composer)
                val locals = composer.l()
                val materialized = u0.m_2.b(composer, columnModifier)
                val nodeFactory = t1.g_2.b
                // Opens the layout node; a new node is created while inserting, otherwise the
                // existing one is reused.
                composer.Y()
                if (composer.Q) {
                    composer.k(nodeFactory)
                } else {
                    composer.i0()
                }
                i0.b_2.q(composer, measurePolicy, t1.g_2.e)
                i0.b_2.q(composer, locals, t1.g_2.d)
                val setCompositeKey = t1.g_2.f
                // The composite key is written only on insert or when it differs from the stored
                // one, avoiding needless updates.
                if (composer.Q || composer.K() != compositeKey) {
                    b3_2.c(compositeKey, composer, compositeKey, setCompositeKey)
                }
                i0.b_2.q(composer, materialized, t1.g_2.c)

                val typography = v0_2.a
                s0_2.b(
                    "\ud83d\udcf7\ud83d\udd0d", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.j(typography) as u0_2).c, composer, 6, 0, 65534,
                )
                val modifierBase = u0.i_2.a
                // Spacers of 16 separate the texts, and a larger 32 spacer precedes the button.
                l1.c_2.c(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, padding))
                val titleStyle = (composer.j(typography) as u0_2).f
                val white = u_2.b
                s0_2.b(
                    "Camera Access Required", null, white, 0L, null, 0L, l2.g_2(3), 0L, 0, false, 0, 0,
                    titleStyle, composer, 390, 0, 65018,
                )
                l1.c_2.c(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, padding))
                val bodyStyle = (composer.j(typography) as u0_2).j
                s0_2.b(
                    "To scan barcodes and get product information, please grant camera access.", null,
                    u_2.b(white, 0.7f), 0L, null, 0L, l2.g_2(3), 0L, 0, false, 0, 0,
                    bodyStyle, composer, 390, 0, 65018,
                )
                l1.c_2.c(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, 32f))

                val colors = f0.b_2.a(h0_2.c(4294107919L), composer)
                val buttonModifier = androidx.compose.foundation.layout.c_2.f(modifierBase, 200f)
                // Opens a group for the remembered click action; it must be closed before the
                // button is emitted.
                composer.V(464750364)
                // Any change in openSettings, context or onRequest rebuilds the action so it never
                // holds stale values.
                val changed = composer.g(openSettings) or composer.h(context) or composer.f(onRequest)
                var cached = composer.K()
                if (changed || cached == i0.l_2.a) {
                    cached = SettingsOrGrantAction(openSettings, context, onRequest, permissionState)
                    composer.f0(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = cached as () -> Unit
                composer.q(false)
                g0_2.a(
                    onClick, buttonModifier, false, null, colors, null, null,
                    q0.i_2.d(1831617502, PermissionButtonContent(openSettings), composer),
                    composer, 805306416, 492,
                )
                // Closes the layout node opened above; order of these close calls must mirror the
                // opens.
                composer.q(true)
            }
            Unit
        }
}
