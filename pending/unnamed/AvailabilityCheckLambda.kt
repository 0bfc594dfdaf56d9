package unnamed

import kotlin.jvm.internal.Ref

/**
 * Waits on [dispatcherType] events until the press ends and stores the outcome in [result]:
 * released with the first change, confirmed, or canceled.
 */
internal suspend fun CoroutineScope2.checkAvailability(
    dispatcherType: DispatcherType,
    result: Ref.ObjectRef<Any?>,
) {
    // Each round reads one event of dispatcherType, then one from the final pass, until a check
    // decides the outcome.
    while (true) {
        val event = awaitEvent(dispatcherType)
        // Checked first, so a release wins over confirmation or cancellation in the same event.
        if (event.changes.all { it.changedToUp() }) {
            result.element = PressReleased(event.changes[0])
            return
        }
        if (event.type == 2) {
            result.element = PressConfirmed
            return
        }
        // A consumed change, or one outside the size widened by extendedTouchPadding, cancels the
        // press.
        if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
            result.element = PressCanceled
            return
        }
        // A change consumed in the final pass also cancels the press.
        val finalEvent = awaitEvent(DispatcherType.Final)
        if (finalEvent.changes.any { it.isConsumed }) {
            result.element = PressCanceled
            return
        }
    }
}
