/*
 * Builds and refreshes a Compose modifier node from four objects: create passes them to the node,
 * and update relinks the node and the tracking holder both ways and swaps in the node's other
 * three references.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier element that creates a [LayoutInfoNode] and, on update, hands the node the tracking use case,
 * page source, state holder and callbacks it remembers.
 */
internal class TrackingModifierElement(
    private val trackingUseCase: MultiRoleHolder,
    private val pageSource: MigrationSuspendLambda,
    private val stateHolder: ResetSuspendLambda,
    private val callbacks: TrackingCallbacks,
) : ModifierNodeElement<LayoutInfoNode>() {

    override fun create(): LayoutInfoNode = LayoutInfoNode(trackingUseCase, pageSource, stateHolder, callbacks)

    override fun update(node: LayoutInfoNode) {
        // The old holder's link to this node is cleared before relinking, so a holder that was
        // replaced stops pointing at the node. The new holder then gets the node and its
        // attachment state as it stands at this moment.
        node.attachRef.primary = null
        node.attachRef = trackingUseCase
        trackingUseCase.primary = node
        trackingUseCase.secondary =  if (node.isAttached) AttachmentState.Attached else AttachmentState.Detached

        node.measureScope = pageSource
        node.placementScope = stateHolder
        node.measurer = callbacks
    }

    override fun InspectorInfo.inspectableProperties() {
        // NO OP
    }

    /**
     * Compares all four references by identity, so a new lambda or object instance makes the
     * element unequal and Compose calls update again.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is TrackingModifierElement
                && this.trackingUseCase === other.trackingUseCase
                && pageSource === other.pageSource
                && stateHolder === other.stateHolder
                && callbacks === other.callbacks
                )
    }

    override fun hashCode(): Int = ((trackingUseCase.hashCode() * 31 + pageSource.hashCode()) * 31 + stateHolder.hashCode()) * 31 + callbacks.hashCode()
}
