// Library copy of Compose UI's pointerHoverIcon modifier element (updates the hover icon node, refreshing a pressed node); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

internal class PointerHoverIconElement(private val icon: AndroidPointerIcon) : ModifierNodeElement<PointerHoverIconNode>() {

    override fun create() = PointerHoverIconNode(icon = icon)

    override fun update(node: PointerHoverIconNode) {
        // Only a changed icon is written. A pressed node is refreshed at once so it shows the new
        // icon.
        if (node.icon != icon) {
            node.icon = icon

            if (node.pressed) {
                node.refresh()
            }
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "pointerHoverIcon"
        properties.set(icon, "icon")
        properties.set(false, "overrideDescendants")
    }

    override fun hashCode(): Int {
        // Hashes only the icon type while equals compares whole icons, so equal icons must have
        // the same type.
        var result = icon.type
        result = 31 * result + false.hashCode()
        return result
    }

    override fun equals(other: Any?) = other is PointerHoverIconElement && icon == other.icon

    override fun toString() = "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
}
