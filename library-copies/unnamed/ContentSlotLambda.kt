// Library copy of Compose Material3's text field label slot (a Box with the label state's callback that provides the label colour and text style to the label); nothing in the app names its class ContentSlot (the ContentSlotLambda that AppHelpers and ContentSlotLambda2 construct is another class), out of the build: the build uses the library itself.
package unnamed

class ContentSlot(
    modifier: SlotStateHolder,
    @JvmField val color: Long,
    @JvmField val textStyle: SlotTextStyle,
    @JvmField val content: (UiComposer, Int) -> Unit,
) : (UiModifier, UiComposer, Int) -> Unit {

    @JvmField
    val modifier: SlotState = modifier

    override fun invoke(modifier: UiModifier, composer: UiComposer, changed: Int) {
        var dirty = changed
        // When the low two bits of changed are 0, the modifier is compared here: 4 marks it as
        // changed, 2 as unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as UiComposerImpl).changed(modifier)) 4 else 2
        }
        // Equals 18 only when bits 1 and 4 are set and bit 0 is clear. Only then may the body be
        // skipped.
        val shouldRun = (dirty and 0x13) != 18
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(dirty and 1, shouldRun)) {
            val state = this.modifier
            val stateChanged = impl.changed(state)
            var callback = impl.rememberedValue()
            // The callback is rebuilt on first composition or when the state changes, so it never
            // captures a stale state.
            if (stateChanged || callback === ComposerDefaults.empty) {
                callback = StateCallback(state, 7)
                impl.updateRememberedValue(callback)
            }
            val boxModifier = attachCallback(modifier, callback as (Any?) -> Unit)
            // Emits a single layout node that hosts the content
            val measurePolicy = boxMeasurePolicy(AlignmentDefaults.topStart, false)
            val keyHash = impl.compoundKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap()
            val materialized = materializeModifier(impl, boxModifier)
            val factory = NodeSetters.nodeFactory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            setNodeValue(impl, measurePolicy, NodeSetters.setMeasurePolicy)
            setNodeValue(impl, localMap, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            setNodeValue(impl, materialized, NodeSetters.setModifier)
            ContentWithTextStyle(color, textStyle, content, impl, 0)
            // Closes the node opened by startReusableNode.
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
    }
}
