/*
 * Computes a clamped target zoom with its matching offset and bounds, then launches three
 * concurrent animations in this scope: x offset, y offset and scale. Afterwards the position
 * tracker either records the x offset, when the zoom factor is exactly 1, or has both axes'
 * samples cleared.
 */
package unnamed

suspend fun TaskScope.scaleAnimation(
    reduceMotion: Boolean,
    state: OffsetDecayState,
    fromValue: Float,
    fromOffsetX: Long,
    fromOffsetY: Long,
    duration: Long,
) {
    val motion = state.scope
    val minScale = if (reduceMotion) 0.9f else 1.0f
    // The result is limited to between 0.9 (with reduced motion) or 1.0 and 5.0. For example,
    // scale 0.5 times fromValue 1.5 gives 0.75, which is raised to 1.0, and 2 times 3 gives 6,
    // which is lowered to 5.
    val targetScale = (state.scale * fromValue).coerceIn(minScale, 5.0f)

    val finalOffset = OffsetDecayState.computeNextPosition(state, targetScale, fromOffsetX, fromOffsetY)

    val zoomBounds = state.bounds(targetScale)

    // Each axis gets its new bounds before its animation is launched, so the animation runs within
    // the limits for the target scale.
    state.offsetX.updateBounds(zoomBounds.left, zoomBounds.right)

    TaskLauncher.launch(this, null, null, OffsetAnimationLambda(state, finalOffset, null, 0), 3)
    state.offsetY.updateBounds(zoomBounds.top, zoomBounds.bottom)

    TaskLauncher.launch(this, null, null, OffsetAnimationLambda(state, finalOffset, null, 1), 3)

    TaskLauncher.launch(this, null, null, FloatAnimationLambda(state, targetScale, null, 3), 3)

    // unchanged zoom records the position, otherwise the tracked samples are cleared
    if (fromValue == 1f) {
        motion.delegate.addPosition(duration, fromOffsetX)
    } else {
        val tracker = motion.delegate
        val xTracker = tracker.xTracker
        xTracker.samples.fill(null)
        xTracker.index = 0
        val yTracker = tracker.yTracker
        yTracker.samples.fill(null)
        yTracker.index = 0
        tracker.lastEventTime = 0L
    }
}
