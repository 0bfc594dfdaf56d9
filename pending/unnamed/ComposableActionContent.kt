/*
 * Draws a sheet overlay as a Compose lambda that takes a composer and change flags. It emits one
 * layout node that fills the available size, with insets and a remembered semantics block, and
 * places a scrim and then the sheet body inside that node. The scrim gets id, onClick, the
 * dismissible option and a visible flag that is true whenever the controller's drag state is not
 * Hidden. The controller and the remaining content and style values go unchanged to the sheet
 * body.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.ComposableLambda as ContentLambda
class ComposableActionContent(
    val id: Long,
    val onClick: () -> Unit,
    val state: SheetController,
    val colors: SheetOptions,
    val shape: AnimatedValue,
    val contentScope: TaskScope,
    val label: (Any?) -> Any?,
    val modifier: Modifier,
    val elevation: Float,
    val enabled: Boolean,
    val padding: ShapeStyle,
    val alpha: Long,
    val spacing: Long,
    val textStyle: Float,
    val leadingContent: (Any?, Any?) -> Any?,
    val trailingContent: (Any?, Any?) -> Any?,
    val interactionSource: ContentLambda
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The body runs unless the lowest two bits of changed equal 2 while the composer is
        // skipping. For example, changed = 2 while skipping jumps to skipToGroupEnd, but changed =
        // 0 always emits.
        if (((changed and 3) != 2 || !composer.skipping)) {
            val filled = CommonUtils.withInsets(Modifier.fillMaxSize(1.0f))
            // The semantics block is created once and kept in the composer's slot
            var semanticsAction = composer.rememberedValue()
            if (semanticsAction === Composer.Empty) {
                semanticsAction = SemanticsLambdas(25)
                composer.updateRememberedValue(semanticsAction)
            }
            @Suppress("UNCHECKED_CAST")
            val boxModifier = SemanticsModifiers.semantics(filled, false, semanticsAction as (Any?) -> Unit)
            val boxPolicy = BoxLayouts.policyFor(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val nodeModifier = composer.materialize(boxModifier)
            val createNode = ComposeUiNode.Constructor
            // startNode opens the node's group. The first composition builds a new node from the
            // constructor, later ones reuse the existing node, and the setters below act on
            // whichever node is current.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for new nodes or when it changed
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
            val sheetState = state
            // Every SheetPosition except Hidden makes visible true.
            val visible = (sheetState.dragState.currentValueState.value as SheetPosition) != SheetPosition.Hidden
            val dismissible = colors.dismissible
            SheetComponents.scrim(id, onClick, visible, dismissible, composer, 0)
            SheetComponents.sheetBody(
                shape, contentScope, onClick, label, modifier, sheetState, elevation, enabled, padding, alpha,
                spacing, textStyle, leadingContent, trailingContent, interactionSource, composer, 70
            )
            // Closing the node here makes the scrim and the sheet body, emitted in that order, its
            // children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
