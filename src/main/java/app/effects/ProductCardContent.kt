package app.effects

import a6.p
import app.ui.ScopedStateLambda
import b1.*
import b1.h0_2
import b2.*
import b2.z_2
import com.prinotia.app.R
import com.prinotia.app.domain.ProductDisplayInfo
import f0.s0_2
import i0.*
import i0.a1_2
import i0.r_2
import i0.t2_2
import m2.b_2
import n6.f_2
import q5.b3_2
import u0.m_2
import w6.v_2
import x.a
import x.u_2

class ProductCardContent(
    val product: ProductDisplayInfo?,
    val backgroundColor: Long,
    showNotFound: b_2,
    val scope: v_2
) : f_2 {
    override fun a(o: Any?, o1: Any?, o2: Any?): Any? {
        val cardScope = o as u_2
        val composer = o1 as r_2
        val changed = (o2 as Number).toInt()
        val centerHorizontally = u0.a_2.p
        val center = u0.a_2.h
        val unit = p.a
        // Nothing changed and the composer can skip this content
        if ((changed and 0x11) == 16 && composer.z()) {
            composer.Q()
            return unit
        }
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c

        // Root box node
        val rootPolicy = x.n_2.e(u0.a_2.d, false)
        val rootHash = i0.b_2.k(composer)
        val rootLocals = composer.l()
        val rootModifier = m_2.b(composer, fillMaxSize)
        val nodeFactory = t1.g_2.b
        composer.Y()
        // While inserting, a new layout node is created; otherwise the existing node is reused.
        if (composer.Q) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        val applyPolicy = t1.g_2.e
        i0.b_2.q(composer, rootPolicy, applyPolicy)
        val applyLocals = t1.g_2.d
        i0.b_2.q(composer, rootLocals, applyLocals)
        val applyHash = t1.g_2.f
        // The composite hash is written again only on insert or when the stored value differs from
        // the current hash.
        if (composer.Q || composer.K() != rootHash) {
            b3_2.c(rootHash, composer, rootHash, applyHash)
        }
        val applyModifier = t1.g_2.c
        i0.b_2.q(composer, rootModifier, applyModifier)

        // Column node
        val columnPolicy = x.r_2.a(x.i_2.b, u0.a_2.o, composer, 0)
        val columnHash = i0.b_2.k(composer)
        val columnLocals = composer.l()
        val columnModifier = m_2.b(composer, fillMaxSize)
        composer.Y()
        if (composer.Q) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        i0.b_2.q(composer, columnPolicy, applyPolicy)
        i0.b_2.q(composer, columnLocals, applyLocals)
        if (composer.Q || composer.K() != columnHash) {
            b3_2.c(columnHash, composer, columnHash, applyHash)
        }
        i0.b_2.q(composer, columnModifier, applyModifier)

        val backgroundShape = h0_2.a
        val baseModifier = u0.i_2.a
        if (product != null) {
            // Each branch opens a group with its own key, so the composer keeps the found and
            // not-found subtrees apart.
            composer.V(1038006417)

            // Name box
            val nameBoxBackground = androidx.compose.foundation.a_2.a(
                cardScope.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 0.6f),
                b1.u_2.c,
                backgroundShape
            )
            val nameBoxPolicy = x.n_2.e(center, false)
            val nameBoxHash = i0.b_2.k(composer)
            val nameBoxLocals = composer.l()
            val nameBoxModifier = m_2.b(composer, nameBoxBackground)
            composer.Y()
            if (composer.Q) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            i0.b_2.q(composer, nameBoxPolicy, applyPolicy)
            i0.b_2.q(composer, nameBoxLocals, applyLocals)
            if (composer.Q || composer.K() != nameBoxHash) {
                b3_2.c(nameBoxHash, composer, nameBoxHash, applyHash)
            }
            i0.b_2.q(composer, nameBoxModifier, applyModifier)
            val name = product.name
            val nameFontSize = ScreenEffects.cardTextSize(l1.c_2.u(28))
            val nameWeight = f2.l_2.k
            val textColor = b1.u_2.b
            val nameLineHeight = ScreenEffects.cardTextSize(l1.c_2.u(34))
            s0_2.b(
                name,
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.c(baseModifier, 0.7f), 8f),
                textColor,
                nameFontSize, nameWeight, 0L, l2.g_2(3), nameLineHeight, 2, false, 4, 0, null, composer, 197040, 3120, 119248
            )
            // Closes the name box node.
            composer.q(true)

            // Price box
            val priceBoxBackground = androidx.compose.foundation.a_2.a(
                cardScope.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 0.4f),
                backgroundColor,
                backgroundShape
            )
            val priceBoxPolicy = x.n_2.e(center, false)
            val priceBoxHash = i0.b_2.k(composer)
            val priceBoxLocals = composer.l()
            val priceBoxModifier = m_2.b(composer, priceBoxBackground)
            composer.Y()
            if (composer.Q) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            i0.b_2.q(composer, priceBoxPolicy, applyPolicy)
            i0.b_2.q(composer, priceBoxLocals, applyLocals)
            if (composer.Q || composer.K() != priceBoxHash) {
                b3_2.c(priceBoxHash, composer, priceBoxHash, applyHash)
            }
            i0.b_2.q(composer, priceBoxModifier, applyModifier)

            // Price column
            val priceColumnPolicy = x.r_2.a(x.i_2.c, centerHorizontally, composer, 54)
            val priceColumnHash = i0.b_2.k(composer)
            val priceColumnLocals = composer.l()
            val priceColumnModifier = m_2.b(composer, baseModifier)
            composer.Y()
            if (composer.Q) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            i0.b_2.q(composer, priceColumnPolicy, applyPolicy)
            i0.b_2.q(composer, priceColumnLocals, applyLocals)
            if (composer.Q || composer.K() != priceColumnHash) {
                b3_2.c(priceColumnHash, composer, priceColumnHash, applyHash)
            }
            i0.b_2.q(composer, priceColumnModifier, applyModifier)
            s0_2.b(
                "Estimated Price", null, textColor, ScreenEffects.cardTextSize(l1.c_2.u(18)), f2.l_2.g, l1.c_2.t(0.5), l2.g_2(3), 0L, 0,
                false, 1, 0, null, composer, 12779910, 3072, 122194
            )
            l1.c_2.c(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 2f))

            // Styled price: amount, small gap, currency
            val annotated = b2.c_2()
            val text = annotated.d
            val priceRange = product.priceRange
            // Splitting on " DA" leaves the amount in parts[0], so "1200 DA" gives "1200". If the
            // text has no " DA", parts[0] is the whole string.
            val parts = priceRange.split(" DA")
            val amountStyle = annotated.d(
                z_2(0L, ScreenEffects.cardTextSize(l1.c_2.u(40)), f2.l_2.k, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65529)
            )
            // Each style is popped in finally, so the push and pop calls stay balanced even if an
            // append throws.
            val builder = try {
                text.append(parts[0])
            } finally {
                annotated.c(amountStyle)
            }
            // The single space is styled with -4 letter spacing, which pulls the currency closer
            // to the amount.
            val gapStyle = annotated.d(
                z_2(0L, ScreenEffects.cardTextSize(l1.c_2.u(40)), null, null, null, null, null, l1.c_2.u(-4), null, null,
                    null, 0L, null, null, 65405)
            )
            val builder1 = try {
                builder.append(" ")
            } finally {
                annotated.c(gapStyle)
            }
            val currencyStyle = annotated.d(
                z_2(0L, ScreenEffects.cardTextSize(l1.c_2.u(40)), f2.l_2.f, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65529)
            )
            try {
                builder1.append("DA".trim())
            } finally {
                annotated.c(currencyStyle)
            }
            val priceText = annotated.e()
            val priceColor = b1.u_2.b
            val priceLineHeight = ScreenEffects.cardTextSize(l1.c_2.u(40))
            s0_2.c(priceText, null, priceColor, 0L, 0L, l2.g_2(3), priceLineHeight, 3, false, 1, 0, null, null, null, composer, 384)
            // Closes the price column, then the price box, then the product group.
            composer.q(true)
            composer.q(true)
            composer.q(false)
        } else {
            composer.V(1042502843)

            // Not-found box
            val notFoundBackground = androidx.compose.foundation.a_2.a(fillMaxSize, b1.u_2.c, backgroundShape)
            val notFoundBoxPolicy = x.n_2.e(center, false)
            val notFoundBoxHash = i0.b_2.k(composer)
            val notFoundBoxLocals = composer.l()
            val notFoundBoxModifier = m_2.b(composer, notFoundBackground)
            composer.Y()
            if (composer.Q) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            i0.b_2.q(composer, notFoundBoxPolicy, applyPolicy)
            i0.b_2.q(composer, notFoundBoxLocals, applyLocals)
            if (composer.Q || composer.K() != notFoundBoxHash) {
                b3_2.c(notFoundBoxHash, composer, notFoundBoxHash, applyHash)
            }
            i0.b_2.q(composer, notFoundBoxModifier, applyModifier)

            // Not-found column
            val notFoundColumnPolicy = x.r_2.a(x.i_2.c, centerHorizontally, composer, 54)
            val notFoundColumnHash = i0.b_2.k(composer)
            val notFoundColumnLocals = composer.l()
            val notFoundColumnModifier = m_2.b(composer, fillMaxSize)
            composer.Y()
            if (composer.Q) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            i0.b_2.q(composer, notFoundColumnPolicy, applyPolicy)
            i0.b_2.q(composer, notFoundColumnLocals, applyLocals)
            if (composer.Q || composer.K() != notFoundColumnHash) {
                b3_2.c(notFoundColumnHash, composer, notFoundColumnHash, applyHash)
            }
            i0.b_2.q(composer, notFoundColumnModifier, applyModifier)
            l1.c_2.c(composer, cardScope.a(baseModifier, 0.3f))

            // Remembered state choosing which icon is shown
            composer.V(-508612547)
            var stateSlot: Any? = composer.K()
            val emptySlot = i0.l_2.a
            // An empty slot means this is the first composition, so the icon flag starts as true
            // and is stored; later passes reuse the stored state.
            if (stateSlot == emptySlot) {
                stateSlot = i0.b_2.n(true)
                composer.f0(stateSlot)
            }
            val firstIcon: t2_2 = stateSlot as a1_2
            composer.q(false)

            // Effect block, recreated when the scope changes
            composer.V(-508605976)
            val effectScope = scope
            // The effect lambda is rebuilt and stored again only when the scope changes or the
            // slot is still empty.
            val scopeChanged = composer.h(effectScope)
            var effectSlot: Any? = composer.K()
            if (scopeChanged || effectSlot == emptySlot) {
                effectSlot = ScopedStateLambda(4, effectScope, firstIcon)
                composer.f0(effectSlot)
            }
            val effect = effectSlot as n6.c_2
            composer.q(false)
            // The effect is keyed on unit, so it is launched once per composition entry rather
            // than on every recomposition.
            i0.b_2.d(unit, effect, composer)

            f0.z_2.a(
                l1.c_2.F(if (firstIcon.value as Boolean) R.drawable.not_found1 else R.drawable.not_found2, composer),
                "Product not found",
                androidx.compose.foundation.layout.c_2.e(baseModifier, 90f),
                b1.u_2.g,
                composer,
                3504
            )
            l1.c_2.c(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 20f))
            val titleFontSize = ScreenEffects.cardTextSize(l1.c_2.u(24))
            val titleWeight = f2.l_2.k
            val textColor = b1.u_2.b
            s0_2.b(
                "oops.. try again", null, textColor, titleFontSize, titleWeight, 0L, l2.g_2(3), 0L, 0, false, 1, 0, null,
                composer, 196998, 3072, 122322
            )
            l1.c_2.c(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 8f))
            s0_2.b(
                "Product might not be available yet.", null, textColor, ScreenEffects.cardTextSize(l1.c_2.u(18)), f2.l_2.h, 0L,
                l2.g_2(3), 0L, 0, false, 2, 0, null, composer, 196998, 3072, 122322
            )
            l1.c_2.c(composer, cardScope.a(baseModifier, 0.3f))
            // Closes the not-found column, then the not-found box, then the branch group.
            composer.q(true)
            composer.q(true)
            composer.q(false)
        }
        // Closes the column node that both branches fill.
        composer.q(true)

        // Small rounded bar aligned inside the card
        val barAlignment = u0.a_2.e
        // The bar is placed by barAlignment, padded by 12, sized 56 by 4, and drawn with 2-radius
        // rounded corners.
        x.n_2.a(
            androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.a_2.f(
                            androidx.compose.foundation.layout.b_2.a.a(baseModifier, barAlignment),
                            12f, 0.0f, 13
                        ),
                        56f
                    ),
                    4f
                ),
                h0_2.c(4290756543L),
                z.e_2.a(2f)
            ),
            composer,
            0
        )
        // Closes the root box node.
        composer.q(true)
        return unit
    }
}
