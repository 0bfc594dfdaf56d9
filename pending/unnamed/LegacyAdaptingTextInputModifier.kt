/*
 * Builds and updates a LegacyAdaptingTextInputNode from a service adapter, a text field state and
 * an ime state; equality and hashCode cover all three values.
 */
package unnamed

import androidx.compose.ui.Modifier

private class LegacyAdaptingTextInputModifier(val serviceAdapter: TextInputServiceAdapter, val legacyTextFieldState: Source2, val textFieldSelectionManager: ImeState) : NodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node = LegacyAdaptingTextInputNode(serviceAdapter, legacyTextFieldState, textFieldSelectionManager)

    /**
     * Order matters: an attached node stops input and unregisters from its old adapter before the
     * new one is set, then claims the new adapter's textInputModifierNode slot.
     */
    override fun update(node: Modifier.Node) {
        val textInputNode = node as LegacyAdaptingTextInputNode
        if (textInputNode.isAttached) {
            textInputNode.serviceAdapter.stopInput()
            textInputNode.serviceAdapter.unregisterNode(textInputNode)
        }
        textInputNode.serviceAdapter = serviceAdapter
        if (textInputNode.isAttached) {
            val adapter = textInputNode.serviceAdapter
            // An adapter holds at most one node, so finding one already registered is reported
            // through ErrorChecks.throwIllegalState.
            if (adapter.textInputModifierNode != null) {
                ErrorChecks.throwIllegalState("Expected textInputModifierNode to be null")
            }
            adapter.textInputModifierNode = textInputNode
        }
        textInputNode.legacyTextFieldState = legacyTextFieldState
        textInputNode.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun hashCode(): Int =
		(serviceAdapter.hashCode() * 31 + legacyTextFieldState.hashCode()) * 31 + textFieldSelectionManager.hashCode()

	override fun equals(other: Any?): Boolean = 
		this === other ||
		(other is LegacyAdaptingTextInputModifier &&
		serviceAdapter == other.serviceAdapter &&
		legacyTextFieldState == other.legacyTextFieldState &&
		textFieldSelectionManager == other.textFieldSelectionManager)

    override fun inspect(scope: InspectorScope) = Unit

    override fun toString(): String = "LegacyAdaptingPlatformTextInputModifier(" +
		"serviceAdapter=$serviceAdapter, " +
		"legacyTextFieldState=$legacyTextFieldState, " +
		"textFieldSelectionManager=$textFieldSelectionManager)"
}
