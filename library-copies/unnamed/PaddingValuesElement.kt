// Library copy of Compose Foundation's PaddingValuesElement (the padding(PaddingValues) modifier element); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

internal class PaddingValuesElement(
    val data: PaddingValues,
    val inspectorInfo: InspectorInfo.() -> Unit
) : ModifierNodeElement<PaddingValuesNode>() {
    override fun create() = PaddingValuesNode().also { it.data = data }

    override fun update(node: PaddingValuesNode) {
        // The node is notified only when the padding values actually differ.
        if (node.data != data) {
            node.data = data
            node.onDataChanged()
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        inspectorInfo()
    }

    /**
     * Equality and hash use only data; a change only to inspectorInfo does not count as a new
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaddingValuesElement) return false
        if (other.data != data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
