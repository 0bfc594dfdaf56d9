package unnamed

import kotlin.ranges.coerceIn

suspend fun LaunchScope.runRatingUpdate(
    rating: Float,
    repository: OffsetDecayState,
    startTime: Long,
    state: SpatialSpec
) {
    // Keeps the rating within 1 to 5, so 7 becomes 5 and 0.5 becomes 1.
    val clampedRating = rating.coerceIn(1f, 5f)

    val targetOffset = OffsetDecayState.computeNextPosition(repository, clampedRating, startTime, 0L)
    val bounds = repository.bounds(clampedRating)

    // Compute positions first, then launch animations
    // The packed offset holds x in the high 32 bits and y in the low 32 bits
    val targetX = Float.fromBits((targetOffset shr 32).toInt()).coerceIn(bounds.left, bounds.right)
    // Each axis is clamped separately, so the target always lies inside bounds.
    val targetY = Float.fromBits((targetOffset and 0xffffffffL).toInt()).coerceIn(bounds.top, bounds.bottom)

    // The three animations are launched independently, and none waits for another.
    launch {
        repository.animateX(targetX, state, bounds)
    }

    launch {
        repository.animateY(targetY, state, bounds)
    }

    launch {
        repository.animateWeight(clampedRating, state)
    }
}
