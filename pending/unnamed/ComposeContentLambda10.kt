/*
 * Composable body that emits one layout node with clickable content tied to a
 * BottomSheetController. It remembers a click action built from the controller and scope, and a
 * display callback built from the controller, the flag, the texts and the scope. Both are attached
 * through modifiers, children are placed with a TopStart policy, and content then runs inside the
 * node. When the flags allow skipping and the composer is skipping, the whole group is skipped.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.foundation.clickable

class ComposeContentLambda10(
    val contentState: BottomSheetController,
    val scope: CoroutineScope,
    val enabled: Boolean,
    val label: String?,
    val subtitle: String?,
    val contentDescription: String?,
    val content: Function2<Composer, Int, Unit>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val composerImpl: Composer = composer as Composer
        // Composition runs unless the low two bits of flags equal 2 while the composer is
        // skipping; in that case skipToGroupEnd keeps the previous output.
        if (((flags and 3) != 2 || !composerImpl.skipping)) {
            val controller: BottomSheetController = contentState
            val sheetScope: CoroutineScope = scope
            // The click handler is remembered and only rebuilt when the controller or scope changes
            val clickChanged: Boolean = composerImpl.changed(controller) or composerImpl.changedInstance(sheetScope)
            // Remembered slots are read in a fixed order, click action first and display callback
            // second, so reordering these reads would pair values with the wrong slots.
            var clickAction: Any? = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (clickChanged || clickAction === empty) {
                clickAction = ModalBottomSheetAction(controller, sheetScope, 0)
                composerImpl.updateRememberedValue(clickAction)
            }
            val clickModifier: Modifier = Modifier.clickable(onClick = clickAction as () -> Unit)
            // The display callback is rebuilt whenever any of the six inputs it captures changes,
            // so it never keeps stale texts or state.
            val displayChanged: Boolean = composerImpl.changed(controller) or composerImpl.changed(enabled) or
                composerImpl.changed(label) or composerImpl.changedInstance(sheetScope) or
                composerImpl.changed(subtitle) or composerImpl.changed(contentDescription)
            var displayAction: Any? = composerImpl.rememberedValue()
            if (displayChanged || displayAction === empty) {
                val display = ModalBottomSheetDisplay(
                    contentState, enabled, label, subtitle, contentDescription, scope, 0
                )
                composerImpl.updateRememberedValue(display)
                displayAction = display
            }
            val displayModifier: Modifier = clickModifier.withPointerCallback(true, displayAction as (Any?) -> Unit)
            val measurePolicy: MeasurePolicy = Alignment.TopStart.placeWithBounds(false)
            val compositeKeyHash: Int = composerImpl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materializedModifier: Modifier = composerImpl.materialize(displayModifier)
            val uiNode: ComposeUiNode.Companion = ComposeUiNode.Companion
            val nodeFactory: () -> ComposeUiNode = uiNode.constructor
            composerImpl.startNode()
            // A node is created on first composition; on recomposition the existing node is reused
            // and only its properties are updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ShelfComposables.update(composerImpl, measurePolicy, uiNode.setMeasurePolicy)
            ShelfComposables.update(composerImpl, localMap, uiNode.setResolvedCompositionLocals)
            val setCompositeKeyHash = uiNode.setCompositeKeyHash
            // The composite key hash setter runs only when inserting or when the remembered hash
            // differs, which avoids redundant updates.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                NodeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ShelfComposables.update(composerImpl, materializedModifier, uiNode.setModifier)
            // Content is invoked last, after the node's policy, locals and modifier are set, so it
            // composes inside this node.
            ComposeHelpers.invokeContent(0, content, composerImpl, true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
