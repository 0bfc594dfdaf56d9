// Library copy of Compose foundation's private bring-into-view bridge element (requestRectangleBringIntoViewBridge, hands the node's coordinates to the callback); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

private class RequestRectangleBringIntoViewElement(
  val rectangleProvider: BringIntoViewCallback
) : ModifierNodeElement<ItineraryRefresher>() {
  override fun create(): ItineraryRefresher {
    return ItineraryRefresher(callback = rectangleProvider)
  }

  override fun update(node: ItineraryRefresher) {
    node.callback = rectangleProvider
    // Only an attached node has coordinates; a detached node just keeps the new callback.
    if (node.isAttached) {
      rectangleProvider.invoke(node.coordinates)
    }
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "requestRectangleBringIntoViewBridge"
  }

  override fun hashCode(): Int {
    return rectangleProvider.hashCode()
  }

  /**
   * Equality is by callback identity, so a new lambda instance triggers update.
   */
  override fun equals(other: Any?): Boolean {
    return this === other || rectangleProvider === (other as? RequestRectangleBringIntoViewElement)?.rectangleProvider
  }
}
