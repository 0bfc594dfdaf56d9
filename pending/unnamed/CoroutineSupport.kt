/*
 * Suspend handlers for pointer gestures that drive a text selection. awaitReady waits for an event
 * whose changes are all ready. Each handler then takes the event's first change, reports a
 * selection adjustment for a single, double or triple click, and waits through
 * PriceRepository.awaitFlag on that pointer's id. When the wait returns true, pending items that
 * pass shouldRelease are released. The listener-based handlers call onCancel on cancellation and
 * rethrow, while handleTap always calls holder.finish.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import androidx.compose.ui.text.TextRange

/**
 * Only an event whose items all pass isReady ends the loop, and each pass suspends in fetchState.
 * An empty items list satisfies all() and returns at once.
 */
suspend fun awaitReady(session: Session): ReservationResult {
    while (true) {
        val event = session.fetchState(EventPass.Main)
        if (event.items.all { isReady(it) }) return event
    }
}

suspend fun handleRelease(session: Session, listener: PlaybackListener, event: ReservationResult, clickCount: Int) {
    try {
        val change = event.items.first()
        val id = change.id
        // A clickCount above 2 picks triple-click and anything lower picks double-click, so 3
        // gives FOR_TRIPLE_CLICK and 2 gives FOR_DOUBLE_CLICK.
        listener.onEvent(
            change.position,
            if (clickCount > 2) SelectionAdjustments.FOR_TRIPLE_CLICK else SelectionAdjustments.FOR_DOUBLE_CLICK
        )
        // Both packed float halves start out as NaN.
        val lastPosition = Ref.LongRef().apply { element = 9205357640488583168L }
        val timeout = session.state.clock().now()
        val outcomeBlock = GestureOutcomeLambda(id, lastPosition, null)
        // A null result is treated as Timeout, which falls through to the awaitFlag wait below.
        val outcome = session.awaitWithTimeout(timeout, outcomeBlock) ?: GestureOutcome.Timeout
        // Cancel and Up end the gesture at once. Drag reports the position that the outcome block
        // wrote into the shared LongRef, then continues the same way as Timeout.
        when (outcome) {
            GestureOutcome.Cancel -> {
                listener.onCancel()
                return
            }
            GestureOutcome.Up -> {
                listener.onStop()
                return
            }
            GestureOutcome.Drag -> {
                listener.onTimeout(lastPosition.element)
            }
            else -> {}
        }
        val ok = PriceRepository.awaitFlag(session, id, ResultCallback(listener, 2))
        if (ok) {
            session.state.pending.items.forEach { item ->
                if (shouldRelease(item)) item.release()
            }
            listener.onStop()
        } else {
            listener.onCancel()
        }
    } catch (e: CancellationException) {
        listener.onCancel()
        throw e
    }
}

suspend fun handleTap(session: Session, holder: ScopeHolder3, property: BackButtonProperty, event: ReservationResult) {
    val change = event.items[0]
    // When the low bit of flags is set, the handler takes a one-shot single-click path. If there
    // is no source, no current value or no text, it returns without touching any state.
    if ((event.flags and 1) != 0) {
        val position = change.position
        val imeState = holder.state as ImeState
        val source = imeState.source
        if (source == null || source.current() == null || !imeState.hasText()) return
        imeState.lastIndex = -1
        imeState.timer?.let { StateTracker.cancel(it) }
        holder.resolveOffset(imeState.text(), position, false, SelectionAdjustments.FOR_SINGLE_CLICK)
        try {
            change.release()
            val id = change.id
            val ok = PriceRepository.awaitFlag(session, id, ReviewErrorCallback(holder, 16))
            if (ok) {
                session.state.pending.items.forEach { item ->
                    if (shouldRelease(item)) item.release()
                }
            }
        } finally {
            // finish runs even if the wait fails or is cancelled.
            holder.finish()
        }
        return
    }
    val mode = property.mode
    // Mode 1 maps to single-click and 2 to double-click. Every other value, including 0 or a
    // negative number, maps to triple-click.
    val adjustment = when (mode) {
        1 -> SelectionAdjustments.FOR_SINGLE_CLICK
        2 -> SelectionAdjustments.FOR_DOUBLE_CLICK
        else -> SelectionAdjustments.FOR_TRIPLE_CLICK
    }
    val position = change.position
    val imeState = holder.state as ImeState
    val source = imeState.source
    // The handler also needs non-empty text. An empty string returns before the timer is cancelled
    // or the anchor is moved.
    if (!(imeState.hasText() && imeState.text().content.text.length != 0 && source != null && source.current() != null)) return
    imeState.timer?.let { StateTracker.cancel(it) }
    imeState.anchor = position
    imeState.lastIndex = -1
    imeState.updateFlag(true)
    val offset = holder.resolveOffset(imeState.text(), imeState.anchor, true, adjustment)
    // For mode 2 or higher the selection collapses to the resolved offset; an offset of 7 gives
    // the empty range TextRange(7).
    if (mode >= 2) {
        holder.eventEligible = true
        holder.selection = TextRange(offset)
    }
    // The flag starts true for double-click and triple-click and false for single-click. It is
    // shared with CompositeLambda, so the release below happens only if the flag is still true
    // once awaitFlag returns true.
    val releaseAfter = Ref.BooleanRef()
    releaseAfter.element = adjustment != SelectionAdjustments.FOR_SINGLE_CLICK
    try {
        val id = change.id
        val ok = PriceRepository.awaitFlag(session, id, CompositeLambda(holder, adjustment, releaseAfter, 20))
        if (ok && releaseAfter.element) {
            session.state.pending.items.forEach { item ->
                if (shouldRelease(item)) item.release()
            }
        }
    } finally {
        holder.finish()
    }
}

suspend fun handleLongPress(session: Session, listener: PlaybackListener, event: ReservationResult) {
    try {
        val down = event.items.first()
        // If no change arrives for the down pointer's id, the handler returns without notifying
        // the listener.
        val change = PriceRepository.awaitItem(session, down.id) ?: return
        val position = change.position
        val threshold = PriceRepository.threshold(session.state.clock(), down.tolerance)
        // The handler goes on only when the pointer has moved strictly less than the clock-derived
        // threshold from its down position. Otherwise it returns silently.
        if (!(OffsetUtils.magnitude(OffsetUtils.delta(down.position, position)) < threshold)) return
        listener.onEvent(position, SelectionAdjustments.FOR_DOUBLE_CLICK)
        val id = change.id
        val ok = PriceRepository.awaitFlag(session, id, ResultCallback(listener, 1))
        if (ok) {
            session.state.pending.items.forEach { item ->
                if (shouldRelease(item)) item.release()
            }
            listener.onStop()
        } else {
            listener.onCancel()
        }
    } catch (e: CancellationException) {
        listener.onCancel()
        throw e
    }
}
