// Library copy of Compose UI's ZIndexElement (the element behind Modifier.zIndex, updating the internal ZIndexNode); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class ZIndexElement(val zIndex: Float) : ModifierNodeElement<ZIndexNode>() {

    override fun create() = ZIndexNode().also { it.zIndex = zIndex }

    override fun update(node: ZIndexNode) {
        node.zIndex = zIndex
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "zIndex"
        properties["zIndex"] = zIndex
    }

    /**
     * hashCode and equals both go by zIndex alone, so an element with an unchanged value matches
     * the previous one.
     */
    override fun hashCode() = zIndex.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZIndexElement) return false
        // compareTo treats NaN as equal to itself and keeps -0f and 0f apart, matching
        // Float.hashCode.
        return zIndex.compareTo(other.zIndex) == 0
    }

    override fun toString() = "ZIndexElement(zIndex=$zIndex)"
}
