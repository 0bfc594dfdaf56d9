/*
 * Suspending helpers that read pointer events from a Session: waiting until every change in an
 * event passes a down test, consuming changes until release, waiting for up or cancellation, and
 * waiting under the long-press timeout. The wait for up or cancellation and the timed wait read
 * the Session's node for bounds and view configuration. runPointerBlock hands its callbacks and
 * pointer block to a coroutine scope, and launchUndispatched starts a job that runs in the
 * caller's thread until its first suspension.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NotCompleted

val DefaultGestureConfig = VariantSuspendLambda(3, null, 5)

// Consumes every change until no pointer is pressed any more.
suspend fun Session.consumeUntilUp() {
    // The do-while awaits and consumes at least one event, even when nothing was pressed before
    // the call.
    do {
        val event = awaitPointerEvent(DispatcherType.Main)
        event.changes.forEach { it.consume() }
    } while (event.changes.any { it.pressed })
}

suspend fun Session.awaitEventMatching(
    allowTimeout: Boolean = true,
    pass: DispatcherType = DispatcherType.Main
): Animator2 {
    var stabilizedEvent = awaitPointerEvent(pass)
    // Events that fail the test are dropped, and the loop has no limit, so it waits until a
    // matching event arrives.
    while (!stabilizedEvent.allChangesMatch(allowTimeout)) {
        stabilizedEvent = awaitPointerEvent(pass)
    }

    return stabilizedEvent.changes[0]
}

suspend fun Displayable.runPointerBlock(
    onPress: ((Any) -> Unit)? = null,
    onRelease: ((Any) -> Unit)? = null,
    pointerInputBlock: suspend Session.(Any) -> Unit = DefaultGestureConfig,
    onPressCancel: ((Any) -> Unit)? = null
) {
    coroutineScope(
        CoroutineStateMachine(
            this,
            pointerInputBlock,
            onRelease,
            onPress,
            onPressCancel,
            null,
            7
        )
    )
}

fun ReservationResult.allChangesMatch(allowTimeout: Boolean): Boolean {
    // With allowTimeout true each change must pass changedToDown, otherwise
    // changedToDownIgnoreConsumed; an event with no changes passes, because all on an empty list
    // is true.
    return changes
        .all { if (allowTimeout) it.changedToDown() else it.changedToDownIgnoreConsumed() }
}


fun CoroutineScope.launchUndispatched(
    launchScope: LaunchScope,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // CoroutineStart.UNDISPATCHED runs the block at once in the current thread up to its first
    // suspension, before launch returns the Job.
    return launch(
        start = CoroutineStart.UNDISPATCHED,
        block = UndispatchedBlock(launchScope, block, null)
    )
}


/**
 * Runs the pointer block on the given pass within the configured timeout; returns [TimedOut]
 * when the timeout expires.
 */
suspend fun Session.awaitPointerEventWithTimeout(pass: DispatcherType): Any? {
    // The ref lets the timeout block store its result; NotCompleted stays in it when withTimeout
    // ends without the block storing anything.
    val response = Ref.ObjectRef<Any?>()
    response.element = NotCompleted

    try {
        withTimeout(
            node.viewConfiguration().longPressTimeoutMillis(),
            TimeoutPointerBlock(pass, response, null)
        )
    } catch (e: PointerEventTimeoutCancellationException) {
        // The timeout becomes the TimedOut value instead of an exception that would reach the
        // caller.
        return TimedOut
    }


    return response.element
}

suspend fun Session.waitForUpOrCancellation(pass: DispatcherType): Animator2? {
    while (true) {
        val event = awaitPointerEvent(pass)
        // A result comes only from an event in which every change went up, and it is the first of
        // those changes.
        if (event.changes.all { it.changedToUp() }) {
            return event.changes[0]
        } else if (event.changes.all {
                !it.isConsumed() && !it.isOutOfBounds(node.boundsSize, extendedTouchPadding())
            }) {
            // Check for cancel by position consumption. We can look on the Final pass of the
            // existing pointer event because it comes after the pass we checked above.
            val consumeCheck = awaitPointerEvent(DispatcherType.Final)
            // Consumption seen on the Final pass of the next event counts as a cancel, so null is
            // returned just as for out-of-bounds changes.
            if (consumeCheck.changes.any { it.isConsumed() }) {
                return null
            }
        } else {
            return null // Canceled
        }
    }
}
