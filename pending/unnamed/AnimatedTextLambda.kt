/*
 * This is a Compose body, called with a Composer and a changed-flags int, that emits one layout
 * node measured with a TopStart policy and draws a Text inside it. When the inputs changed or the
 * composer is not skipping, it reads the selection and builds a label value from the two widths.
 * It then creates or reuses the node and pushes the measure policy, composition locals, key hash
 * and modifier into it through Updater. A remembered callback built from the label is attached to
 * the Text's modifier. Otherwise the whole group is skipped.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.Updater

class AnimatedTextLambda(
    val startWidth: Int,
    val selection: SelectionState,
    val endWidth: Int,
    val color: Long,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val changed = (changedArg as Number).toInt()
        // low bits equal to 2 mean the inputs are unchanged; bit 0 forces the body to run
        val hasChanges = (changed and 3) != 2
        val forceBit = changed and 1
        val composer = composerArg as Composer
        // Example: changed = 2 makes hasChanges false, so the body runs only if the composer is
        // not skipping. changed = 0 or 3 runs it in any case.
        if ((hasChanges || !composer.skipping)) {
            val selected = selection.isSelected()
            val label = LabelState.animatedText(startWidth, selected, endWidth, composer)
            val measurePolicy = LayoutPolicies.forAlignment(Alignment.TopStart, false)
            val keyHash = composer.groupKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val baseModifier = ModifierChain.EMPTY
            val materialized = composer.materialize(baseModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // startReusableNode needs exactly one of createNode or useNode after it and a matching
            // endNode. inserting picks creation on the first composition and reuse on later ones.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
            // The key hash reaches the node only when inserting or when it differs from the
            // remembered copy, which is updated first so the next pass compares against the new
            // value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, keyHashSetter)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val labelChanged = composer.changed(label)
            var remembered = composer.rememberedValue()
            // The callback is rebuilt only when the label changed or nothing was remembered yet.
            // Recompositions with the same label therefore reuse one instance.
            if (labelChanged || remembered === Composer.Empty) {
                remembered = DispatchFunction4(label, 12)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier = ModifierHelpers.withPointerCallback(baseModifier, false, remembered as Function1<Any?, Unit>)
            // color holds the packed bits of a Compose Color, and toULong turns them back into the
            // Color value.
            composer.call { Text(LabelTexts.create(endWidth, null, 14), modifier, color = Color(color.toULong())) }
            composer.endNode()
        } else {
            // When skipped, the node emitted earlier and its Text stay as they were.
            composer.skipToGroupEnd()
        }
    }
}
