/*
 * Supplies one stateless modifier element: create builds a new MinimumInteractiveModifierNode,
 * update changes nothing, and equality and hashing are by identity, so all uses of this object
 * compare equal.
 */
package unnamed

import androidx.compose.ui.Modifier

internal object MinimumInteractiveSizeElement : NodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node =
        MinimumInteractiveModifierNode()

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = System.identityHashCode(this)

    override fun inspectableProperties(info: InspectionInfo) {
        info.name = "minimumInteractiveComponentSize"
        // The !! throws if info.properties is null.
        info.properties!!.put(
            "Reserves at least 48.dp in size to disambiguate touch interactions if the element would measure smaller",
            "README"
        )
    }

    override fun update(node: Modifier.Node) {
        // The node holds no state, so there is nothing to update
    }
}
