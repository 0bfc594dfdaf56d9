// Library copy of androidx.compose.ui.focus FocusTargetElement (the focusTarget() modifier element); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

object FocusTargetElement : ModifierNodeElement<Node2>() {
    override fun create(): Node2 = Node2()

    override fun update(node: Node2) {}

    override fun hashCode(): Int = 1739042953

    /**
     * Single instance with a constant hash, so identity equality suffices and update copies
     * nothing.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun InspectorInfo.inspectableProperties() {
        name = "focusTarget"
    }
}
