/*
 * Renders a price-change block as a composable lambda: a title bar followed by a large primary
 * button. The Boolean argument chooses the layout. When it is true, the two sit side by side in a
 * padded row. Otherwise they are stacked in a column with a themed spacer between them. Each
 * branch emits its own layout node by hand and sets the node's measure policy, composition locals,
 * key hash and modifier. The button's callbacks are cached in the composer's remembered slots.
 * Spacing comes from the AppTheme read through ThemeLocals.spacing, and every other value is
 * captured by the constructor.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.LayoutCoordinates

class PriceChangeContent(
    @JvmField val size: Float,
    @JvmField val contentDescription: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val title: String,
    @JvmField val isEnabled: Boolean,
    @JvmField val horizontalPadding: Float,
    @JvmField val isLoading: Boolean,
    @JvmField val image: DisplayDensity,
    @JvmField val testTag: String,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val buttonText: String,
    @JvmField val isVisible: Boolean,
    @JvmField val contentColor: ActionContext,
    @JvmField val textColor: ActionContext,
    @JvmField val backgroundColor: ActionContext
) : Function4<AnimatedContentReceiver, Boolean, Composer?, Int, Unit> {
    /**
     * Each branch opens a replace group with its own key, so switching the Boolean replaces the
     * whole subtree instead of reusing the other branch's slots.
     */
    override fun invoke(
        animatedContentScope: AnimatedContentReceiver,
        isPriceChangeDisplayed: Boolean,
        composer: Composer?,
        count: Int
    ) {
        // Base of every modifier chain built below.
        val modifier = EmptyModifier
        // Sentinel that rememberedValue() returns for a slot that has never been written. It is
        // compared by identity to decide when to create a cached lambda.
        val empty = Composer.Empty
        if (isPriceChangeDisplayed) {
            // Title and button laid out side by side in a row
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-429483314)
            val arrangement = LayoutArrangements.rowArrangement
            val themeLocal = ThemeLocals.spacing
            // Top and bottom padding both come from the same verticalPadding value.
            val top = (composerImpl.consume(themeLocal) as AppTheme).spacing.verticalPadding
            val bottom = (composerImpl.consume(themeLocal) as AppTheme).spacing.verticalPadding
            // The start padding is size minus the inset, raised to at least minStartPadding. For
            // example, if size is 16, the inset is 4 and minStart is 14, then 12 is raised to 14.
            // The end padding uses the full size.
            val start = DpValue(size - PriceChangeDimens.inset)
            val minStart = (composerImpl.consume(themeLocal) as AppTheme).spacing.minStartPadding
            val rowModifier = modifier.padding(start = Dp(start.coerceAtLeast(DpValue(minStart)).value), top = Dp(top), end = Dp(size), bottom = Dp(bottom)).fillMaxWidth(1.0f)
            val rowPolicy = composerImpl.callValue { rowMeasurePolicy(arrangement, LayoutAlignments.rowAlignment) }
            // The key hash and the current locals are pushed onto the node below so that it can
            // resolve composition locals and saved state for this position.
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            // Resolves any composed modifier elements against this composer before the chain is
            // handed to the node.
            val materialized = composerImpl.materialize(rowModifier)
            val factory = ComposeUiNode.Constructor
            // Emit the layout node, creating it only while inserting
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // Each set writes into the node only when the node was just created or the value
            // differs from the last composition.
            Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            // Unlike set, reconcile runs its block on every recomposition of this node.
            Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            // The title is tagged with contentDescription as its test tag.
            val titleModifier = SemanticsModifiers.testTag(modifier.wrapContentWidth(), contentDescription)
            TitleBars.titleBar(
                onClick, title, titleModifier, null, null, null, null, null, false, isEnabled, false, false,
                composerImpl, 0, 0, 3576
            )
            val variant = ButtonVariant.PRIMARY
            val buttonSize = ButtonSize.LARGE
            val wrapped = modifier.wrapContentWidth()
            val padding = horizontalPadding
            // The button's minimum width is half of horizontalPadding. For example, a value of 120
            // gives a 60 dp minimum.
            val minWidthModifier = wrapped.widthIn(min = Dp(padding / 2))
            // Remembered callbacks, recreated only when their inputs change
            composerImpl.startReplaceGroup(-1633490746)
            // Calling changed also stores padding in the slot table, so the next composition
            // compares against this value.
            val paddingChanged = composerImpl.changed(padding)
            var remembered: Any? = composerImpl.rememberedValue()
            val contentState = contentColor
            if (paddingChanged || remembered === empty) {
                remembered = PaddingStateLambda(padding, contentState, 1)
                composerImpl.updateRememberedValue(remembered)
            }
            val paddingUpdate = remembered as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            val loading = isLoading
            // The semantics modifier receives the loading flag and the remembered padding
            // callback.
            val semanticsModifier = SemanticsModifiers.withSemantics(minWidthModifier, loading, paddingUpdate, null)
            composerImpl.startReplaceGroup(-1633490746)
            val density = image
            // Compares the image by instance, so a new but equal DisplayDensity object still
            // rebuilds the position callback.
            val densityChanged = composerImpl.changedInstance(density)
            var rememberedPosition: Any? = composerImpl.rememberedValue()
            if (densityChanged || rememberedPosition === empty) {
                rememberedPosition = DensityStateLambda(density, contentState, 2)
                composerImpl.updateRememberedValue(rememberedPosition)
            }
            val positionUpdate = rememberedPosition as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            // The density callback runs through onPlaced each time the button is placed, receiving
            // its LayoutCoordinates, and the button carries testTag.
            val buttonModifier = SemanticsModifiers.testTag(semanticsModifier.onPlaced(positionUpdate as (LayoutCoordinates) -> Unit), testTag)
            composerImpl.startReplaceGroup(-1633490746)
            var rememberedState: Any? = composerImpl.rememberedValue()
            // No inputs are checked here, so the callback is built once per slot and keeps the
            // textColor and backgroundColor from the first composition.
            if (rememberedState === empty) {
                rememberedState = StatePairLambda(textColor, backgroundColor, 10)
                composerImpl.updateRememberedValue(rememberedState)
            }
            val onStateChange = rememberedState as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            Buttons.button(
                onDismiss, buttonText, buttonModifier, variant, buttonSize, isVisible, loading, 0, null, null, false,
                onStateChange, composerImpl, 27648, 48, 1920
            )
            // Closes the row node, then the branch group. These must pair with startReusableNode
            // and the branch's startReplaceGroup, or the slot table goes out of step.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            // Title above a full-width button in a column
            val composerImpl = composer as Composer
            // A different group key from the row branch keeps the two layouts' slots apart.
            composerImpl.startReplaceGroup(-426816198)
            val alignment = LayoutAlignments.columnAlignment
            val themeLocal = ThemeLocals.spacing
            // Start and end padding are both size in this layout. The top uses the theme's
            // topPadding and the bottom uses verticalPadding.
            val columnModifier = modifier.padding(start = Dp(size), top = Dp((composerImpl.consume(themeLocal) as AppTheme).spacing.topPadding), end = Dp(size), bottom = Dp((composerImpl.consume(themeLocal) as AppTheme).spacing.verticalPadding)).fillMaxWidth(1.0f)
            val columnPolicy = composerImpl.callValue { columnMeasurePolicy(LayoutArrangements.columnArrangement, alignment) }
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            val titleModifier = SemanticsModifiers.testTag(modifier.wrapContentWidth(), contentDescription)
            TitleBars.titleBar(
                onClick, title, titleModifier, null, null, null, null, null, false, isEnabled, false, false,
                composerImpl, 0, 0, 3576
            )
            // A vertical gap of the theme's itemSpacing between the title and the button.
            composerImpl.call { Spacer(modifier.height(Dp((composerImpl.consume(themeLocal) as AppTheme).spacing.itemSpacing))) }
            val variant = ButtonVariant.PRIMARY
            val buttonSize = ButtonSize.LARGE
            // Here the button fills the width and gets no semantics or placement callbacks, only
            // its test tag.
            val buttonModifier = SemanticsModifiers.testTag(modifier.fillMaxWidth(1.0f), testTag)
            composerImpl.startReplaceGroup(-1633490746)
            var rememberedState: Any? = composerImpl.rememberedValue()
            if (rememberedState === empty) {
                rememberedState = StatePairLambda(textColor, backgroundColor, 11)
                composerImpl.updateRememberedValue(rememberedState)
            }
            val onStateChange = rememberedState as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            Buttons.button(
                onDismiss, buttonText, buttonModifier, variant, buttonSize, isVisible, isLoading, 0, null, null, false,
                onStateChange, composerImpl, 27648, 48, 1920
            )
            // Closes the column node and then its branch group, in the reverse order they were
            // opened.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        }
    }
}
