package unnamed

/**
 * Layout modifier that records the constraints it is measured with, so callers can await them
 */
class ElementSizeMeasurer : Fetchable, SizeLayoutModifier {
  /**
   * The latest constraints passed to [measure]
   */
  val sizeState = mutableValueFlow(ConstraintSize(FrameTime.DEFAULT))

  override suspend fun awaitSize() = awaitFirst(DerivedFlow(sizeState, 18))

  override fun LayoutScope.measure(
    measurable: LayoutMeasurable,
    constraints: ConstraintSize
  ): LayoutResult {
    // Constraints are recorded on every measure pass, before the child is measured.
    sizeState.value = constraints
    val placeable = measurable.measureWith(constraints)
    // The layout takes the child's measured width and height unchanged.
    return LayoutScope.layoutWith(this, placeable.width, placeable.height,
        PlaceableAction(placeable, 4))
  }
}
