/*
 * Wraps a draw lambda: h creates an op6 node holding it, and k stores it on an existing node.
 */
package unnamed

internal class DrawWithContentElement(
    val drawBlock: Function1<*, *>,
) : a6c<op6>() {
    override fun h(): op6 {
        val node = op6()
        node.b = drawBlock
        return node
    }

    override fun k(node: op6) {
        node.b = drawBlock
    }

    override fun ix9.j() {
        a = "drawWithContent"
        c.b(drawBlock, "onDraw")
    }

    override fun hashCode(): Int = drawBlock.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawWithContentElement) return false

        // Compared by reference, so a freshly created lambda never equals the previous one.
        return drawBlock === other.drawBlock
    }
}
