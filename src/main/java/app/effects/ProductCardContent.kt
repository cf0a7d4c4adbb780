/*
 * Emits the content of a product card by driving the Composer by hand: a full-size box holding a
 * column, with a small rounded bar drawn over it at the top center. With a product, the column
 * splits into a black name area and a colored price area that shows a styled amount. Without one,
 * it shows a centered not-found block whose icon is picked by remembered state, and a launched
 * effect receives that same state. Every node opens with startReusableNode and closes with endNode
 * in strict nesting order, and each branch sits in its own replace group.
 */
package app.effects

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.ui.ScopedStateLambda
import bridges.Layout
import bridges.Material3
import bridges.Resources
import bridges.Runtime
import bridges.UiNode
import bridges.UiText
import bridges.Units
import com.prinotia.app.R
import com.prinotia.app.domain.ProductDisplayInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Receives the column scope, the composer and the changed-flags integer as untyped arguments, in
 * the shape of a composable content lambda on a ColumnScope.
 */
class ProductCardContent(
    val product: ProductDisplayInfo?,
    val backgroundColor: Long,
    density: Density,
    val scope: CoroutineScope
) : (Any?, Any?, Any?) -> Any? {
    @OptIn(InternalComposeApi::class)
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // The casts rely on the caller passing exactly this order and these types; any other
        // argument type throws ClassCastException.
        val cardScope = o as ColumnScope
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        val centerHorizontally = Alignment.CenterHorizontally
        val center = Alignment.Center
        // Nothing changed and the composer can skip this content
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Skipping jumps to the end of the group, so the slot table stays aligned with the
            // previous composition without emitting anything.
            composer.skipToGroupEnd()
            return Unit
        }
        // This modifier is shared by the root box, the outer column and the not-found column, and
        // it is also the base of the not-found background.
        val fillMaxSize = Modifier.fillMaxSize()

        // Root box node
        val rootPolicy = Layout.boxMeasurePolicy(Alignment.TopStart, false)
        val rootHash = composer.compoundKeyHash
        val rootLocals = composer.currentCompositionLocalMap
        // materialize resolves composed modifier elements against the current composition before
        // the result is stored on the node.
        val rootModifier = composer.materialize(fillMaxSize)
        val nodeFactory = UiNode.nodeFactory
        // Each startReusableNode here is matched by an endNode further down, and the root box is
        // closed last, after the bar.
        composer.startReusableNode()
        // On first composition a new layout node is created. On later passes the node already at
        // this position is reused and only updated.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val applyPolicy = UiNode.setMeasurePolicy
        // Policy, composition locals, key hash and modifier are pushed to the node in this same
        // order for every node emitted below.
        Runtime.updateNode(composer, rootPolicy, applyPolicy)
        val applyLocals = UiNode.setCompositionLocals
        Runtime.updateNode(composer, rootLocals, applyLocals)
        val applyHash = UiNode.setCompositeKeyHash
        // The key hash setter runs only when inserting or when the remembered hash differs, so an
        // unchanged recomposition skips it.
        if (composer.inserting || composer.rememberedValue() != rootHash) {
            Runtime.rememberAndApply(rootHash, composer, rootHash, applyHash)
        }
        val applyModifier = UiNode.setModifier
        Runtime.updateNode(composer, rootModifier, applyModifier)

        // Column node
        val columnPolicy = Layout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(fillMaxSize)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Runtime.updateNode(composer, columnPolicy, applyPolicy)
        Runtime.updateNode(composer, columnLocals, applyLocals)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            Runtime.rememberAndApply(columnHash, composer, columnHash, applyHash)
        }
        Runtime.updateNode(composer, columnModifier, applyModifier)

        val backgroundShape = RectangleShape
        val baseModifier = Modifier
        // The two branches use different replace-group keys, so switching between a product and
        // null replaces the whole subtree instead of reusing slots laid out for the other branch.
        if (product != null) {
            composer.startReplaceGroup(1038006417)

            // Name box
            val nameBoxBackground = with(cardScope) {
                baseModifier.fillMaxWidth(1.0f).weight(0.6f).background(Color.Black, backgroundShape)
            }
            val nameBoxPolicy = Layout.boxMeasurePolicy(center, false)
            val nameBoxHash = composer.compoundKeyHash
            val nameBoxLocals = composer.currentCompositionLocalMap
            val nameBoxModifier = composer.materialize(nameBoxBackground)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Runtime.updateNode(composer, nameBoxPolicy, applyPolicy)
            Runtime.updateNode(composer, nameBoxLocals, applyLocals)
            if (composer.inserting || composer.rememberedValue() != nameBoxHash) {
                Runtime.rememberAndApply(nameBoxHash, composer, nameBoxHash, applyHash)
            }
            Runtime.updateNode(composer, nameBoxModifier, applyModifier)
            val name = product.name
            val nameFontSize = ScreenEffects.cardTextSize(Units.spPacked(28))
            val nameWeight = FontWeight.Bold
            val textColor = Color.White.value.toLong()
            val nameLineHeight = ScreenEffects.cardTextSize(Units.spPacked(34))
            // The name is drawn white, bold and centered, spanning 70% of the box width with 8 dp
            // of horizontal padding.
            Material3.text(
                name,
                baseModifier.fillMaxWidth(0.7f).padding(horizontal = 8.dp),
                textColor,
                nameFontSize, nameWeight, 0L, TextAlign.Center, nameLineHeight, 2, false, 4, 0, null, composer, 197040, 3120, 119248
            )
            // Closes the name box; the text is its only child.
            composer.endNode()

            // Price box
            val priceBoxBackground = with(cardScope) {
                // backgroundColor holds the raw color bits as a Long, which are reinterpreted as
                // the unsigned value that Color expects.
                baseModifier.fillMaxWidth(1.0f).weight(0.4f).background(Color(backgroundColor.toULong()), backgroundShape)
            }
            val priceBoxPolicy = Layout.boxMeasurePolicy(center, false)
            val priceBoxHash = composer.compoundKeyHash
            val priceBoxLocals = composer.currentCompositionLocalMap
            val priceBoxModifier = composer.materialize(priceBoxBackground)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Runtime.updateNode(composer, priceBoxPolicy, applyPolicy)
            Runtime.updateNode(composer, priceBoxLocals, applyLocals)
            if (composer.inserting || composer.rememberedValue() != priceBoxHash) {
                Runtime.rememberAndApply(priceBoxHash, composer, priceBoxHash, applyHash)
            }
            Runtime.updateNode(composer, priceBoxModifier, applyModifier)

            // Price column
            val priceColumnPolicy = Layout.columnMeasurePolicy(Arrangement.Center, centerHorizontally, composer, 54)
            val priceColumnHash = composer.compoundKeyHash
            val priceColumnLocals = composer.currentCompositionLocalMap
            val priceColumnModifier = composer.materialize(baseModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Runtime.updateNode(composer, priceColumnPolicy, applyPolicy)
            Runtime.updateNode(composer, priceColumnLocals, applyLocals)
            if (composer.inserting || composer.rememberedValue() != priceColumnHash) {
                Runtime.rememberAndApply(priceColumnHash, composer, priceColumnHash, applyHash)
            }
            Runtime.updateNode(composer, priceColumnModifier, applyModifier)
            Material3.text(
                "Estimated Price", null, textColor, ScreenEffects.cardTextSize(Units.spPacked(18)), FontWeight.Light,
                Units.spPacked(0.5), TextAlign.Center, 0L, 0, false, 1, 0, null, composer, 12779910, 3072, 122194
            )
            Layout.spacer(composer, baseModifier.height(2.dp))

            // Styled price: amount, small gap, currency
            val annotated = AnnotatedString.Builder()
            val priceRange = product.priceRange
            // Splitting on " DA" keeps the text before the first occurrence: "1200 - 1500 DA"
            // gives "1200 - 1500". split always returns at least one element, so parts[0] exists
            // even for an empty or suffix-less range, which is used whole, and "DA" is still
            // appended below.
            val parts = priceRange.split(" DA")
            val amountStyle = annotated.pushStyle(
                UiText.spanStyle(0L, ScreenEffects.cardTextSize(Units.spPacked(40)), FontWeight.Bold, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65529)
            )
            // Each pushStyle is popped in a finally block, so a failing append cannot leave the
            // style open over the spans that follow.
            try {
                annotated.append(parts[0])
            } finally {
                annotated.pop(amountStyle)
            }
            // The single space gets its own span at the same card text size as its neighbours,
            // with a negative sp setting that the other spans lack.
            val gapStyle = annotated.pushStyle(
                UiText.spanStyle(0L, ScreenEffects.cardTextSize(Units.spPacked(40)), null, null, null, null, null, Units.spPacked(-4), null, null,
                    null, 0L, null, null, 65405)
            )
            try {
                annotated.append(" ")
            } finally {
                annotated.pop(gapStyle)
            }
            // The currency reuses the amount's size at extra-light weight, so it reads lighter
            // than the bold number.
            val currencyStyle = annotated.pushStyle(
                UiText.spanStyle(0L, ScreenEffects.cardTextSize(Units.spPacked(40)), FontWeight.ExtraLight, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65529)
            )
            try {
                annotated.append("DA")
            } finally {
                annotated.pop(currencyStyle)
            }
            val priceText = annotated.toAnnotatedString()
            val priceColor = Color.White.value.toLong()
            val priceLineHeight = ScreenEffects.cardTextSize(Units.spPacked(40))
            Material3.annotatedText(priceText, null, priceColor, 0L, 0L, TextAlign.Center, priceLineHeight, 3, false, 1, 0, null,
                null, null, composer, 384)
            // Closes the price column and then the price box, and only after that the replace
            // group.
            composer.endNode()
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1042502843)

            // Not-found box
            val notFoundBackground = fillMaxSize.background(Color.Black, backgroundShape)
            val notFoundBoxPolicy = Layout.boxMeasurePolicy(center, false)
            val notFoundBoxHash = composer.compoundKeyHash
            val notFoundBoxLocals = composer.currentCompositionLocalMap
            val notFoundBoxModifier = composer.materialize(notFoundBackground)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Runtime.updateNode(composer, notFoundBoxPolicy, applyPolicy)
            Runtime.updateNode(composer, notFoundBoxLocals, applyLocals)
            if (composer.inserting || composer.rememberedValue() != notFoundBoxHash) {
                Runtime.rememberAndApply(notFoundBoxHash, composer, notFoundBoxHash, applyHash)
            }
            Runtime.updateNode(composer, notFoundBoxModifier, applyModifier)

            // Not-found column
            val notFoundColumnPolicy = Layout.columnMeasurePolicy(Arrangement.Center, centerHorizontally, composer, 54)
            val notFoundColumnHash = composer.compoundKeyHash
            val notFoundColumnLocals = composer.currentCompositionLocalMap
            val notFoundColumnModifier = composer.materialize(fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Runtime.updateNode(composer, notFoundColumnPolicy, applyPolicy)
            Runtime.updateNode(composer, notFoundColumnLocals, applyLocals)
            if (composer.inserting || composer.rememberedValue() != notFoundColumnHash) {
                Runtime.rememberAndApply(notFoundColumnHash, composer, notFoundColumnHash, applyHash)
            }
            Runtime.updateNode(composer, notFoundColumnModifier, applyModifier)
            // This spacer and the one after the texts carry equal weights, so the leftover height
            // splits evenly and the block stays vertically centered.
            Layout.spacer(composer, with(cardScope) { baseModifier.weight(0.3f) })

            // Remembered state choosing which icon is shown
            composer.startReplaceGroup(-508612547)
            // rememberedValue returns Composer.Empty on first composition, so the state is created
            // once with true and then survives recompositions.
            var stateSlot: Any? = composer.rememberedValue()
            val emptySlot = Composer.Empty
            if (stateSlot == emptySlot) {
                stateSlot = mutableStateOf<Any?>(true)
                composer.updateRememberedValue(stateSlot)
            }
            val firstIcon = stateSlot as MutableState<Any?>
            composer.endReplaceGroup()

            // Effect block, recreated when the scope changes
            composer.startReplaceGroup(-508605976)
            // changedInstance compares the scope by identity, so a new CoroutineScope rebuilds the
            // effect block, which still holds the same icon state.
            val scopeChanged = composer.changedInstance(scope)
            var effectSlot: Any? = composer.rememberedValue()
            if (scopeChanged || effectSlot == emptySlot) {
                // The effect block is handed the same state object that the icon reads below.
                effectSlot = ScopedStateLambda(4, scope, firstIcon)
                composer.updateRememberedValue(effectSlot)
            }
            val effect = effectSlot as Function2<*, *, *>
            composer.endReplaceGroup()
            // The effect is keyed on Unit, so it is launched once per composition entry rather
            // than on every recomposition.
            Runtime.launchedEffect(Unit, effect, composer)

            // firstIcon.value is read during composition, so any change to the state recomposes
            // this content: true shows not_found1 and false shows not_found2.
            Material3.icon(
                Resources.painterResource(if (firstIcon.value as Boolean) R.drawable.not_found1 else R.drawable.not_found2, composer),
                "Product not found",
                baseModifier.size(90.dp),
                Color.Unspecified.value.toLong(),
                composer,
                3504
            )
            Layout.spacer(composer, baseModifier.height(20.dp))
            val titleFontSize = ScreenEffects.cardTextSize(Units.spPacked(24))
            val titleWeight = FontWeight.Bold
            val textColor = Color.White.value.toLong()
            Material3.text(
                "oops.. try again", null, textColor, titleFontSize, titleWeight, 0L, TextAlign.Center, 0L, 0, false, 1, 0, null,
                composer, 196998, 3072, 122322
            )
            Layout.spacer(composer, baseModifier.height(8.dp))
            Material3.text(
                "Product might not be available yet.", null, textColor, ScreenEffects.cardTextSize(Units.spPacked(18)),
                FontWeight.Normal, 0L, TextAlign.Center, 0L, 0, false, 2, 0, null, composer, 196998, 3072, 122322
            )
            Layout.spacer(composer, with(cardScope) { baseModifier.weight(0.3f) })
            // Closes the not-found column and then the not-found box, before the replace group
            // ends.
            composer.endNode()
            composer.endNode()
            composer.endReplaceGroup()
        }
        // Closes the outer column. The bar below is then added to the root box after it, so the
        // box draws it on top of the card content.
        composer.endNode()

        // Small rounded bar aligned inside the card
        val barAlignment = Alignment.TopCenter
        // The bar sits at the top center of the root box with 12 dp of top padding and measures 56
        // by 4 dp with 2 dp rounded corners.
        Layout.box(
            Layout.alignInBox(baseModifier, barAlignment)
                .padding(top = 12.dp)
                .width(56.dp)
                .height(4.dp)
                .background(Color(4290756543L), RoundedCornerShape(2.dp)),
            composer,
            0
        )
        // Closes the root box that was opened first, which balances the node stack.
        composer.endNode()
        return Unit
    }
}
