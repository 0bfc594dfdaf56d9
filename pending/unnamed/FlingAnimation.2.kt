package unnamed

import kotlin.math.abs
import kotlin.math.sign

/**
 * Scales the touch slop for pointer type 2: 0.125 / 18 ≈ 0.00694, so a slop of 18 becomes 0.125.
 */
val flingFactor = (0.125f / 18) // = 0.006944...

internal suspend fun CoroutineScope2.fling(
    pointerId: Long,
    pointerType: Int,
    onSlopReached: (PointerChange, Float) -> Unit,
): PointerChange? {
    // Returns null unless the pointer is currently down.
    val downChange = node.currentEvent.changes.firstOrNull { PointerIds.areSame(it.id, pointerId) }
    if (downChange == null || !downChange.pressed) {
        return null
    }
    val viewSettings = node.viewSettings()
    // Pointers of type 2 only need a fraction of the touch slop
    val touchSlop = if (pointerType == 2) viewSettings.touchSlop() * flingFactor else viewSettings.touchSlop()

    // The tracked pointer changes when it is released while another one is still down
    var currentPointerId = pointerId
    var totalPositionChange = 0f
    while (true) {
        val event = awaitEvent(EventPass.Main)
        // Throws if the tracked pointer is missing from the event.
        val change = event.changes.firstOrNull { PointerIds.areSame(it.id, currentPointerId) }!!
        if (change.isConsumed()) {
            return null
        }
        if (PointerChanges.isReleased(change)) {
            val otherDown = event.changes.firstOrNull { it.pressed } ?: return null
            currentPointerId = otherDown.id
        } else {
            // Positions are packed into a Long with x in the high 32 bits
            totalPositionChange += Float.fromBits((change.position shr 32).toInt()) -
                Float.fromBits((change.previousPosition shr 32).toInt())
            if (abs(totalPositionChange) < touchSlop) {
                // Below the slop, waits out the final pass; a consumption there cancels.
                awaitEvent(EventPass.Final)
                if (change.isConsumed()) {
                    return null
                }
            } else {
                // Reports only the overshoot: a total of 30 with slop 18 gives 12, and -30 gives
                // -12.
                onSlopReached(change, totalPositionChange - sign(totalPositionChange) * touchSlop)
                if (change.isConsumed()) {
                    return change
                }
                // The callback left the change unconsumed, so counting restarts.
                totalPositionChange = 0f
            }
        }
    }
}
