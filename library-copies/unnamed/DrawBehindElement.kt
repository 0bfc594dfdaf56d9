// Library copy of Compose UI's drawBehind modifier element (creates/updates the draw-behind node with its onDraw block); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

private class DrawBehindElement(
  val onDraw: ContentDrawScope.() -> Unit,
) : ModifierNodeElement<DrawBehindNode>() {
  override fun create(): DrawBehindNode {
    val node = DrawBehindNode()
    node.onDraw = onDraw
    return node
  }

  /**
   * Keeps the existing node and only replaces its onDraw lambda.
   */
  override fun update(node: DrawBehindNode) {
    node.onDraw = onDraw
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "drawBehind"
    properties["onDraw"] = onDraw
  }

  /**
   * Equality is by lambda identity, so a new lambda instance makes an unequal element.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DrawBehindElement) {
      return false
    }
    return onDraw === other.onDraw
  }

  /**
   * Matches equals, since both depend only on onDraw.
   */
  override fun hashCode(): Int = onDraw.hashCode()
}
