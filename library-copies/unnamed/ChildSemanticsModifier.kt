// Library copy of Compose Material3's childSemantics modifier element; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * A modifier element that hands [config] to a [ChildSemanticsNode].
 */
class ChildSemanticsModifier(
    val config: ChildSemanticsConfig
) : ModifierNodeElement<ChildSemanticsNode>() {
    override fun create(): ChildSemanticsNode {
        return ChildSemanticsNode().apply { this.config = this@ChildSemanticsModifier.config }
    }

    /**
     * invalidateSemantics is called so the semantics reflect the new config.
     */
    override fun update(node: ChildSemanticsNode) {
        node.config = config
        node.invalidateSemantics()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "childSemantics"
        properties["properties"] = config
    }

    override fun hashCode(): Int = config.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildSemanticsModifier) return false
        // Configs are compared by identity. Equal but distinct configs therefore count as a change
        // and trigger update.
        return config === other.config
    }
}
