// Library copy of Compose UI's ClearAndSetSemanticsElement (the Modifier.clearAndSetSemantics node element); only ModifierHelpers.withLayoutCallback named it, which now calls the library's clearAndSetSemantics, out of the build: the build uses the library itself.
package unnamed

class ClearAndSetSemanticsElement(
    val configuration: PropertyMap.() -> Unit
) : ModifierNodeElement<CoreSemanticsNode>(),
    SemanticsModifier {

    override val semanticsConfiguration: PropertyMap
        get() = PropertyMap().apply {
            isMergingDescendants = false
            isClearingSemantics = true
            configuration(this)
        }

    override fun create() = CoreSemanticsNode(
        mergeDescendants = false,
        clearSemantics = true,
        properties = configuration
    )

    /**
     * Only properties is reassigned; the merge and clear flags are fixed when the node is created.
     */
    override fun update(node: CoreSemanticsNode) {
        node.properties = configuration
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "clearAndSetSemantics"
        SemanticsInspection.addProperties(this, semanticsConfiguration)
    }

    override fun hashCode(): Int {
        return configuration.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherMod = other as? ClearAndSetSemanticsElement ?: return false
        // Lambdas compare by identity, so a new lambda instance always counts as a changed
        // element.
        return configuration === otherMod.configuration
    }
}
