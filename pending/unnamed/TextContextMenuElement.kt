/*
 * Wraps a TextContextMenuState: it builds a TextContextMenuNode carrying that state, pushes the
 * state into an existing node, and treats two elements as equal only when they hold the very same
 * state instance.
 */
package unnamed

internal class TextContextMenuElement(
    val state: TextContextMenuState,
) : a6c<TextContextMenuNode>() {
    override fun h() = TextContextMenuNode().apply {
        this.state = this@TextContextMenuElement.state
        val block = BranchingLambda(this, 4)
        delegate(ContextMenuDelegate().apply { this.block = block })
    }

    override fun k(node: TextContextMenuNode) {
        node.state = state
    }

    override fun ix9.j() {
        a = "addTextContextMenuDataComponentsWithResources"
        c.b(state, "builder")
    }

    override fun hashCode() = state.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextContextMenuElement) return false
        return state === other.state
    }
}
