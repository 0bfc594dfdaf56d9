/*
 * Emits one layout node with dialog-token padding and top-start alignment, and inside it a Text
 * whose colour animates to a value picked from the error, focused and selected flags. The node is
 * written by hand: start a reusable node, create or reuse it, push the measure policy, locals, key
 * hash and modifier, emit the text, then end the node. Recomposition is skipped when the changed
 * bits allow it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.material3.tokens.DialogTokens
class StyledTextContent(
    val text: String,
    val colors: TextColors,
    val selected: Boolean,
    val error: Boolean,
    val focused: Boolean
): Function2<Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        val changed = (p2 as Number).toInt()
        val composer = p1 as Composer
        // Work runs unless the low two changed bits equal 2 and the composer is skipping; in that
        // case the group is skipped.
        if (((changed and 3) != 2 || !composer.skipping)) {
            // Box node that hosts the animated text
            val paddedModifier = SizeModifiers.padding(
                Modifier,
                DialogTokens.horizontalPadding,
                DialogTokens.verticalPadding
            )
            val measurePolicy = boxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = materializeModifier(composer, paddedModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing one is
            // reused, and the endNode call below must pair with startReusableNode.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is stored in the slot and applied to the node only when inserting or
            // when it differs from the stored value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
            }
            updateNode(composer, materializedModifier, ComposeUiNode.SetModifier)
            var properties = composer.rememberedValue()
            // The semantics lambda takes no inputs, so it is built once and read back from the
            // slot afterwards.
            if (properties === Composer.Empty) {
                properties = PropertyLambda(18)
                composer.updateRememberedValue(properties)
            }
            @Suppress("UNCHECKED_CAST")
            val textModifier = semantics(Modifier, properties as (Any?) -> Any?)
            // Text color depends on the error, selected and focused states
            var color = colors.textColor
            if (error && focused) {
                color = colors.errorFocusedTextColor
            } else if (error && !focused) {
                color = colors.errorTextColor
            } else if (selected && focused) {
                color = colors.selectedFocusedTextColor
            } else if (focused) {
                color = colors.focusedTextColor
            }
            // The animated colour is read inside its own replace group; colorState holds the
            // animated value, which is unwrapped to a packed colour for Text.
            composer.startReplaceGroup(-969417610)
            val colorState = getColor4(
                color,
                getSpatialSpec(SpatialType.DefaultEffects, composer),
                composer,
                0,
                12
            )
            composer.endReplaceGroup()
            val textColor = (colorState.value as PackedColor).value
            Text(
                text,
                textModifier,
                textColor,
                0L,
                0L,
                TextAlignment(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                261112
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
