// Library copy of Compose's DraggableAnchorsNode (anchors computed in measure, updated outside lookahead, offset placement); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.Modifier

/**
 * Measures its child at the given constraints and places it at the origin with the child's own
 * size. While measuring, it may recompute the anchors and move sizeAnimation to a new target.
 */
class AnimatedSizeModifierNode : Modifier.Node(), LayoutModifierNode {

    /**
     * Given the packed child size and the constraints, returns the new anchors and the value to
     * settle on. It is lateinit, so it must be set before the first measure.
     */
    lateinit var measurementFunction: (PackedOffset, FrameTimeKt) -> Pair<DraggableAnchors<Any>, Any>
    lateinit var animationSpec: FloatAnimation
    lateinit var sizeAnimation: SliderState
    /**
     * Becomes true after the first lookahead pass and stays true until onDetach. From then on
     * lookahead passes skip anchor recomputation, while other passes still run it.
     */
    var hasLookahead: Boolean = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Long): LayoutSnapshot {
        val placeable: Placeable = measurable.measure(constraints)
        if (!isLookingAhead || !hasLookahead) {
            // width in the upper 32 bits, height in the lower 32 bits
            val packedSize = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
            val newPair = measurementFunction(PackedOffset(packedSize), FrameTimeKt(constraints))
            if (sizeAnimation.currentAnchors != newPair.first) {
                (sizeAnimation.anchorsHolder as MutableStateHolder).value = newPair.first
                val mutexOwner = sizeAnimation.mutexHolder
                val mutex = mutexOwner.mutex
                // tryLock succeeds only when no one else holds the mutex; if it is held, the
                // target goes into isReleasePending instead of being applied now.
                if (mutex.tryLock()) {
                    try {
                        val pos = sizeAnimation.currentAnchors.positionOf(newPair.second)
                        // A NaN position leaves the anchor offset and the pending value untouched,
                        // but the value below is still committed.
                        if (!pos.isNaN()) {
                            CoroutineScopeWrapper.updateAnchor(sizeAnimation.scopeWrapper, pos)
                            sizeAnimation.isReleasePending = null
                        }
                        sizeAnimation.commitValue(newPair.second)
                    } finally {
                        mutex.unlock(null)
                    }
                } else {
                    sizeAnimation.isReleasePending = newPair.second
                }
            }
        }
        hasLookahead = isLookingAhead || hasLookahead
        return queryDefault(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    override fun onDetach() {
        hasLookahead = false
    }
}
