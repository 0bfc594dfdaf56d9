/*
 * Composes one layout node when its inputs changed or the composer cannot skip. It builds a
 * modifier chain from the stored modifier, shape and numeric fields, and adds semantics and a
 * pointer-input handler held in remembered slots. It then emits a node with a top-start box
 * measure policy and composes content into it. When nothing changed and skipping is allowed, it
 * jumps to the end of the group instead.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

class SurfaceContentLambda(
    val modifier: Modifier,
    val semantics: xmh,
    val elevation: Long,
    val context: Float,
    val shape: hz2,
    val translateY: Float,
    val content: Function2<*, *, *>
) : Function2<Any?, Any?, Unit> {

    override fun invoke(restartGroup: Any?, changed: Any?) {
        val changedFlags = changed as Int
        restartGroup as Composer
        // The body runs unless the low two bits of changed equal 2 while the composer is skipping.
        // For example, changed 6 (6 and 3 is 2) with skipping true goes to skipToGroupEnd, while
        // changed 0 always recomposes.
        if (((changedFlags and 3) != 2 || !restartGroup.skipping)) {
            val modifier = kme.z(
                this.modifier, this.semantics, kme.A(this.elevation, restartGroup.consume(vw6.a) as d56, this.context, restartGroup), this.shape, this.translateY
            )
            // Remembered slots are read in a fixed order. On first composition the slot holds
            // Composer.Empty, so the handler is created once and stored, and later recompositions
            // get the same instance back. Reordering these reads would hand values to the wrong
            // slot.
            var rememberedValue = restartGroup.rememberedValue()
            if (rememberedValue === Composer.Empty) {
                rememberedValue = PointerHandler(29)
                restartGroup.updateRememberedValue(rememberedValue)
            }
            // mergeDescendants is false, so this semantics block does not merge its children into
            // this node.
            val withPointerCallback = modifier.semantics(false, rememberedValue as SemanticsPropertyReceiver.() -> Unit)
            var rememberedValue2 = restartGroup.rememberedValue()
            if (rememberedValue2 === Composer.Empty) {
                rememberedValue2 = m86.d
                restartGroup.updateRememberedValue(rememberedValue2)
            }
            // Unit as the key never changes, so a key change never restarts the handler.
            val pointerInput = ufi.pointerInput(withPointerCallback, Unit,
                rememberedValue2 as PointerInputEventHandler
            )
            // Children are aligned to the top start, and true passes the minimum constraints on to
            // them.
            val rememberBoxMeasurePolicy2 = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
            val compositeKeyHash = restartGroup.compositeKeyHashCode.hashCode()
            val currentComposer = restartGroup.currentCompositionLocalMap
            val pMid = restartGroup.materialize(pointerInput)
            val factory = ComposeUiNode.Constructor
            // The node is created on insert and reused otherwise; Updater.set then applies a value
            // only when inserting or when it differs from the last one.
            restartGroup.startReusableNode()
            if (restartGroup.inserting) {
                restartGroup.createNode(factory)
            } else {
                restartGroup.useNode()
            }
            Updater<ComposeUiNode>(restartGroup).set(rememberBoxMeasurePolicy2, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(restartGroup).set(currentComposer, ComposeUiNode.SetResolvedCompositionLocals)
            // The composite key hash is applied only on insert or when the remembered hash
            // differs, which avoids a node update on every recomposition.
            if (restartGroup.inserting || restartGroup.rememberedValue() != Integer.valueOf(compositeKeyHash)) {
                restartGroup.updateRememberedValue(compositeKeyHash); restartGroup.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(restartGroup).set(pMid, ComposeUiNode.SetModifier)
            hpc.A(0, this.content, restartGroup, true)
        } else {
            // Leaves this group's previous output in place.
            restartGroup.skipToGroupEnd()
        }
    }
}
