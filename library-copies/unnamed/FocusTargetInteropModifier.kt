// Library copy of Compose UI's internal FocusTargetInteropElement (adds the interop focus target node to AndroidView layouts); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/** Adds a [FocusTargetInteropNode] to the Layout */
internal object FocusTargetInteropModifier : NodeElement<FocusTargetInteropNode>() {

    override fun create() = FocusTargetInteropNode()

    override fun update(node: FocusTargetInteropNode) {}

    override fun inspectableProperties(info: InspectorDetails) {
        info.name = "focusTargetInterop"
    }

    /**
     * Stateless singleton: equality is identity, the hash is constant, and update has nothing to
     * copy.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 1019320052
}
