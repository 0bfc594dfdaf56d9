// Library copy of Compose UI's semantics modifier element (creates the semantics node with the properties block, re-applies it and invalidates the layout node's semantics on update); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class ParentSemanticsElement(
    val properties: SemanticsApplyAction,
) : ModifierNodeElement<MergingSemanticsNode>() {
    override fun create(): MergingSemanticsNode {
        return MergingSemanticsNode(properties)
    }

    override fun update(node: MergingSemanticsNode) {
        node.applyAction = properties

        // Semantics are invalidated after swapping the action so that the new properties are read
        // again.
        NodeUtils.requireLayoutNode(node).invalidateSemantics()
    }

    override fun hashCode(): Int {
        return properties.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParentSemanticsElement) return false

        // Properties are compared by reference, so a new action instance each time counts as a
        // change and triggers update.
        if (properties !== other.properties) return false

        return true
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "parentSemantics"
        this.properties["properties"] = this@ParentSemanticsElement.properties
    }
}
