// Library copy of Compose UI's internal LookaheadDelegate (the lookahead-pass placeable of a NodeCoordinator: measure result, alignment lines, placement); only LayoutModifierNode, Compose's LayoutModifierNodeCoordinator copy, names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * Holds the lookahead pass's measure result and position for one coordinator. Parent and child are
 * found through the coordinator's wrappedBy and wrapped links, using whatever lookaheadDelegate
 * each of those has.
 */
abstract class LookaheadDelegate(
    val coordinator: NodeCoordinator,
) : LookaheadCapablePlaceable(), Measurable {

    var oldAlignmentLines: LinkedHashMap<Any?, Any?>? = null

    /**
     * True once setMeasureResult stores a non-null result; storing null makes it false again.
     */
    final override val isMeasured: Boolean get() = _measureResult != null

    final override val isLookahead: Boolean get() = true

    private var _measureResult: LayoutSnapshot? = null

    /**
     * Reading this before a non-null result is stored ends in the throw, so callers check
     * isMeasured first or measure before placing.
     */
    final override val measureResult: LayoutSnapshot
        get() = _measureResult ?: throw MiscUtils5.throwUnreachable(
            "LookaheadDelegate has not been measured yet when measureResult is requested."
        )

    final override val parentData: Any? get() = coordinator.parentData

    /**
     * Null when the coordinator has no wrappedBy, or when that coordinator has no
     * lookaheadDelegate; the same holds for child with wrapped.
     */
    final override val parent: LookaheadCapablePlaceable? get() = coordinator.wrappedBy?.lookaheadDelegate

    final override val child: LookaheadCapablePlaceable? get() = coordinator.wrapped?.lookaheadDelegate

    /**
     * Packed offset that starts at 0 and is changed only through setPosition.
     */
    private var _position: Long = 0L

    final override val position: Long get() = _position

    val lookaheadScope = LookaheadLayoutCoordinates(this)

    val cachedIntValues = KeyedIntMap()

    final override val coordinates: LayoutCoordinates get() = lookaheadScope

    final override val density: Float get() = coordinator.density
    final override val fontScale: Float get() = coordinator.fontScale
    final override val layoutDirection: LayoutDirection get() = coordinator.layoutNode.layoutDirection

    final override val layoutNode: LayoutNode get() = coordinator.layoutNode


    /**
     * Returns the summed positions of the delegates from this one up to [other]. If skipFlagged is
     * true, delegates flagged with isSkippable are left out of the sum.
     */
    fun calculateOffsetTo(other: LookaheadDelegate, skipFlagged: Boolean):
        Long {
        // If other is this delegate, the loop never runs and 0 is returned. Otherwise other must
        // lie on the wrappedBy chain, because the !! fails once the chain runs out. Example: this
        // at A, parent at B, other the grandparent gives A+B, and other's own position is never
        // added.
        var distanceToRoot = 0L
        var coordinator: LookaheadDelegate = this

        while (coordinator != other) {
            if (!coordinator.isSkippable || !skipFlagged) {
                distanceToRoot = OffsetValue.plus(distanceToRoot, coordinator.position)
            }
            coordinator = coordinator.coordinator.wrappedBy!!.lookaheadDelegate!!
        }

        return distanceToRoot
    }

    fun setPosition(position: Long) {
        // The notify and invalidate steps run only on a real change, so re-placing at the same
        // offset skips them.
        if (!OffsetValue.areEqual(this.position, position)) {
            _position = position
            val lookaheadPassDelegate = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate
            lookaheadPassDelegate?.notifyChildrenUsingCoordinatesWhilePlacing()
            LookaheadCapablePlaceable.invalidateAlignmentLinesFromPositionChange(coordinator)
        }
        // applyMeasureResult runs even when the position is unchanged, unless placement is only
        // for alignment. It reads measureResult, so it fails if the delegate is unmeasured.
        if (!isPlacingForAlignment) {
            applyMeasureResult(measureResult)
        }
    }

    open fun placeChildren() {
        measureResult.placeChildren()
    }

    /**
     * Reuses the current position with zIndex 0 and no layer block, so only the measure result is
     * reapplied and the children are placed again.
     */
    final override fun placeSelf() {
        placeAt(position, 0f, null)
    }

    final override fun placeAt(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {
        setPosition(position)
        // Shallow placing updates the position but leaves the children unplaced.
        if (isShallowPlacing) return
        placeChildren()
    }

    companion object {
        // Stores the new result, updates the measured size and reports changed alignment lines.
        @JvmStatic
        fun setMeasureResult(delegate: LookaheadDelegate, value: LayoutSnapshot?) {
            // Width goes into the upper 32 bits and height into the lower. For example, 100 by 50
            // gives (100 shl 32) or 50. Masking the height keeps a negative value from overwriting
            // the width bits.
            if (value != null) {
                delegate.setMeasuredSize(
                    value.width.toLong() shl 32 or
                        (value.height.toLong() and 0xFFFFFFFFL)
                )
            } else {
                delegate.setMeasuredSize(0L)
            }
            if (delegate._measureResult != value) {
                if (value != null) {
                    val parentAlignmentLines = delegate.oldAlignmentLines
                    // Report only when either side has lines and they differ. For example, old
                    // null with new empty is skipped, while old {a=1} with new {} is reported and
                    // leaves the stored copy empty.
                    if (
                        ((parentAlignmentLines != null && parentAlignmentLines.isNotEmpty()) ||
                            value.alignmentLines.isNotEmpty()) && value.alignmentLines != delegate.oldAlignmentLines
                    ) {
                        // The !! requires the node to have a lookahead pass delegate whenever
                        // alignment lines change.
                        val measuredByParent =
                            delegate.coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate!!
                        measuredByParent.alignmentLines.onAlignmentsChanged()
                        // A copy rather than a reference, so the next result is compared against
                        // these values even if the result's own map changes.
                        val oldAlignmentLines =
                            delegate.oldAlignmentLines ?: (LinkedHashMap<Any?, Any?>().also { m ->
                                delegate.oldAlignmentLines = m
                            })
                        oldAlignmentLines.clear()
                        oldAlignmentLines.putAll(value.alignmentLines)
                    }
                }
            }
            // Stored even when equal to the current result, after the size and alignment work
            // above.
            delegate._measureResult = value
        }
    }
}
