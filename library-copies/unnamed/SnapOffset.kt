// Library copy of Compose AnchoredDraggable's settle-to-anchor animation (animate from the current offset to the target anchor); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

suspend fun snapOffset(
    owner: ScrollState2,
    scope: OffsetDragScope,
    sizeProvider: AnchorSet,
    velocityTracker: VelocityTracker2,
    threshold: Float,
    target: AnimationState4,
) {
    val endValue = sizeProvider.positionOf(velocityTracker)

    // A NaN end position means there is no target anchor, so nothing animates.
    if (!endValue.isNaN()) {
        val currentOffset = Ref.FloatRef()
        // A NaN current offset counts as 0 so the animation starts from a defined value.
        currentOffset.element = if (owner.anchoredState.currentOffset().isNaN()) 0f else owner.anchoredState.currentOffset()
        val animationScope = FloatPairSetter(scope, currentOffset, 1)

        AnimationHelpers.animate(currentOffset.element, endValue, threshold, target, animationScope)
    }
}
