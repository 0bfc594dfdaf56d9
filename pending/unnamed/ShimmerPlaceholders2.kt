/*
 * Runs a composable's body in the composer's lowered form. It first decides from the changed flags
 * whether the call can be skipped. Otherwise it works out the tile count, emits one layout node
 * carrying a horizontal scroll modifier and a row measure policy spaced by the theme's row gap,
 * and then emits each tile as a child of that node. Sizes come from LocalDimensionTheme and are
 * read through composer.consume. The node must be opened and closed in a fixed order around the
 * tiles.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.width
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll

/**
 * Content of a constraints box that lays out a horizontally scrollable row of rounded placeholder
 * tiles. The number of tiles is [count] when given; otherwise it is as many tiles of [itemWidth]
 * plus the row gap as fit into the scope's maximum height. [shimmerEnabled] is handed to the
 * placeholder modifier of every tile.
 */
class ShimmerPlaceholders2(
    @JvmField val count: Int?,
    @JvmField val itemWidth: Float,
    @JvmField val shimmerEnabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as ConstraintsScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // When the caller left the two low bits (mask 6) unset, the scope is compared here: 4
        // means it changed and 2 means it did not; e.g. changed=0 with an unchanged scope gives
        // dirty=2.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as Composer).changed(scope)) 4 else 2)
        } else {
            changed
        }
        // Skipping needs the masked bits to equal 18 (the unchanged-scope bit 2 plus bit 16, with
        // bit 1 clear) and the composer to report that skipping is allowed; in every other case
        // the whole body runs again.
        if ((dirty and 0x13) == 18 && (composer as Composer).skipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val state = composer as Composer
            // The count is worked out in its own replace group because it may read a composition
            // local.
            state.startReplaceGroup(-2068145215)
            val width = itemWidth
            val fixedCount = count
            // A given count wins; otherwise, e.g. maxHeight 400, rowGap 8 and itemWidth 92 give
            // 400 / 100 = 4 tiles, with any fraction dropped by toInt.
            val tiles = fixedCount
                ?: (scope.maxHeight() / ((state.consume(LocalDimensionTheme.local) as DimensionTheme).spacing.rowGap + width)).toInt()
            state.endReplaceGroup()

            val scrollPosition = state.callValue { rememberScrollState() }
            val root = Modifier
            val rowModifier = root.horizontalScroll(scrollPosition)
            val policy = state.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp((state.consume(LocalDimensionTheme.local) as DimensionTheme).spacing.rowGap)), Alignment.CenterVertically) }
            val keyHash = state.compoundKeyHash.hashCode()
            val localMap = state.currentCompositionLocalMap
            val nodeModifier = state.materialize(rowModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Opens the node that endNode closes below; on first composition a new ComposeUiNode
            // is made, and on later ones the existing node is reused.
            state.startReusableNode()
            if (state.inserting) {
                state.createNode(nodeFactory)
            } else {
                state.useNode()
            }
            // Compose's Updater.set writes only on insertion or when the value differs, so an
            // unchanged policy, set of locals, key or modifier is not reapplied.
            Updater<ComposeUiNode>(state).set(policy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(state).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(state).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(state).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(state).set(nodeModifier, ComposeUiNode.SetModifier)

            state.startReplaceGroup(-413756589)
            // A count of zero or below emits no tiles, which leaves an empty scrolling row.
            repeat(tiles) {
                val tileModifier = root.width(Dp(width)).height(Dp((state.consume(LocalDimensionTheme.local) as DimensionTheme).spacing.tileHeight))
                val baseShape = (state.consume(LocalShapeTheme.local) as ShapeTheme).baseShape
                // An Int CornerSize is a percentage, so 50 on all four corners rounds each tile's
                // ends fully.
                val corner = CornerSize(50)
                val clipped = Clipping.clip(tileModifier, RoundedShape(corner, corner, corner, corner))

                // The highlight lambda is created once and kept in the composition.
                state.startReplaceGroup(1849434622)
                // On first composition the slot holds Composer.Empty, so the lambda is created and
                // stored; later recompositions get the same instance back, and the placeholder
                // does not see a new argument each time.
                var highlight = state.rememberedValue()
                if (highlight === Composer.Empty) {
                    highlight = PlaceholderLambda(2)
                    state.updateRememberedValue(highlight)
                }
                val onHighlight = highlight as Function1<Any?, Any?>
                state.endReplaceGroup()

                // The placeholder is given the clipped, sized modifier together with
                // shimmerEnabled and the kept highlight lambda.
                Updaters.placeBox(state, Placeholders.placeholder(clipped, shimmerEnabled, onHighlight, null))
            }
            state.endReplaceGroup()
            // Closing the node only after the loop makes every tile a child of the scrolling row.
            state.endNode()
        }
        return Unit
    }
}
