// Library copy of Amplitude Session Replay's touch recording runnable (touch-move and touch start/end interaction events as incremental snapshots), under its shrunk names; nothing in the app names it, out of the build (the Session Replay SDK is not on the build's class path).
package unnamed

import android.view.MotionEvent

import com.amplitude.android.sessionreplay.a

internal class MotionEventReplayTask(
    val touchMoves: ArrayList<PointerEventData>,
    val downTime: Long?,
    val recorder: a,
    val motionEvent: MotionEvent,
    val timestamp: Long
) : Runnable {
    override fun run() {
        val events: MutableList<TimedEntry> = mutableListOf()

        // Buffered moves are emitted only when downTime is non-null, and they use it as their
        // timestamp. With a null downTime they are left out of this batch.
        if (touchMoves.isNotEmpty()) {
            downTime?.let {
                val moveEventTimestamp = it
                // The move entry takes its counter before the touch entry, so counters rise in
                // event order.
                events += TimedEntry(
                    source = SnapshotEventType.IncrementalSnapshot.value,
                    timestamp = moveEventTimestamp,
                    snapshotCounter = recorder.snapshotSequence.incrementAndGet(),
                    data = TouchMoveEvent(touchMoves),
                )
            }
        }

        // The counter advances even when no touch entry is added, so gaps are possible. This value
        // is the counter, not a time.
        val currentEventTimestamp = recorder.snapshotSequence.incrementAndGet()
        // Only down, up and cancel produce an entry. Moves and other actions give null.
        val touchEventType = when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> MouseInteractionType.TouchStart.value
            MotionEvent.ACTION_UP -> MouseInteractionType.TouchEnd.value
            MotionEvent.ACTION_CANCEL -> MouseInteractionType.TouchCancel.value
            else -> null
        }

        if (touchEventType != null && motionEvent.pointerCount >= 1) {
            // Raw coordinates of the first pointer, truncated toward zero.
            val x = motionEvent.getRawX(0).toInt()
            val y = motionEvent.getRawY(0).toInt()
            events.add(
                TimedEntry(
                    source = SnapshotEventType.IncrementalSnapshot.value,
                    timestamp = timestamp,
                    snapshotCounter = currentEventTimestamp,
                    data = PointerEventData(
                        changeKind = touchEventType,
                        xPosition = x,
                        yPosition = y
                    ),
                )
            )
        }

        // The recorder is called only when there is at least one entry.
        if (events.isNotEmpty()) {
            recorder.a(events)
        }
    }
}
