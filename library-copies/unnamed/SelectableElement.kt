// Library copy of Compose Foundation's selectable modifier element (onClick, role, enabled, selected); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

internal class SelectableElement(
    val onClick: () -> Unit,
    val config: LayoutMetrics,
    val role: Orientation,
    val enabled: Boolean,
    val selected: Boolean,
) : ModifierNodeElement<SelectableNode>() {
    override fun create(): SelectableNode = SelectableNode(onClick, config, role, enabled, selected)

    /**
     * Combines the five fields with multiplier 31, in the same order that equals compares them, so
     * equal elements always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = onClick.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableElement) return false

        // onClick is compared by identity, so a new lambda instance makes two elements unequal
        // even when everything else matches, and Compose then calls update rather than keeping the
        // node unchanged.
        return onClick === other.onClick &&
            config == other.config &&
            role == other.role &&
            enabled == other.enabled &&
            selected == other.selected
    }

    /**
     * onClick and config are copied every time; a role change or an enabled or selected change
     * also invalidates semantics.
     */
    override fun update(node: SelectableNode) {
        node.onClick = onClick
        node.config = config
        if (node.role != role) {
            node.role = role
            requireLayoutNode(node).invalidateSemantics()
        }
        if (node.enabled == enabled && node.selected == selected) {
            return
        }
        // Both fields are assigned before onEnabledOrSelectedChanged runs, so the callback sees
        // the new values.
        node.enabled = enabled
        node.selected = selected
        node.onEnabledOrSelectedChanged()
        requireLayoutNode(node).invalidateSemantics()
    }

    override fun InspectorInfo.inspectableProperties() = Unit
}
