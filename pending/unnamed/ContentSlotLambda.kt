@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

class ContentSlot(
    modifier: SlotStateHolder,
    @JvmField val color: Long,
    @JvmField val textStyle: SlotTextStyle,
    @JvmField val content: (Composer, Int) -> Unit,
) : (Modifier, Composer, Int) -> Unit {

    @JvmField
    val modifier: SlotState = modifier

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var dirty = changed
        // When the low two bits of changed are 0, the modifier is compared here: 4 marks it as
        // changed, 2 as unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as Composer).changed(modifier)) 4 else 2
        }
        // Equals 18 only when bits 1 and 4 are set and bit 0 is clear. Only then may the body be
        // skipped.
        val shouldRun = (dirty and 0x13) != 18
        val impl = composer as Composer
        if ((shouldRun || !impl.skipping)) {
            val state = this.modifier
            val stateChanged = impl.changed(state)
            var callback = impl.rememberedValue()
            // The callback is rebuilt on first composition or when the state changes, so it never
            // captures a stale state.
            if (stateChanged || callback === Composer.Empty) {
                callback = StateCallback(state, 7)
                impl.updateRememberedValue(callback)
            }
            val boxModifier = attachCallback(modifier, callback as (Any?) -> Unit)
            // Emits a single layout node that hosts the content
            val measurePolicy = boxMeasurePolicy(AlignmentDefaults.topStart, false)
            val keyHash = impl.compoundKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = materializeModifier(impl, boxModifier)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            setNodeValue(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            setNodeValue(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
            }
            setNodeValue(impl, materialized, ComposeUiNode.SetModifier)
            ContentWithTextStyle(color, textStyle, content, impl, 0)
            // Closes the node opened by startReusableNode.
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
    }
}
