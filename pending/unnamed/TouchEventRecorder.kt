/*
 * Records touch gestures for session replay when recording is on. Move events append pointer 0's
 * raw position and its time since touch-down to replayState.e. They also set the gesture's
 * wall-clock start in replayState.d once. Down, up and cancel events hand the collected positions
 * and start time to a background jqf task, then reset both. Every event is still passed to
 * dispatch, and its result is returned.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent

class TouchEventRecorder(val sessionReplay: com.amplitude.android.sessionreplay.a) {

    fun onTouchEvent(motionEvent: MotionEvent, dispatch: xmi): vj6 {
        val replay = sessionReplay
        if (replay.shouldRecord()) {
            val actionMasked = motionEvent.actionMasked
            var position: drl? = null
            // Uses MotionEvent action codes: 0 down, 1 up, 2 move, 3 cancel. Down, up and cancel
            // fall through to the flush below. Other codes are only dispatched.
            if (actionMasked != 0 && actionMasked != 1) {
                if (actionMasked == 2) {
                    // Only the first move of a gesture stores the start time. Later moves keep it
                    // until the next flush.
                    if (replay.replayState.d == null) {
                        // Converts uptime-based event times to wall-clock time
                        val offset = System.currentTimeMillis() - SystemClock.uptimeMillis()
                        replay.replayState.d = motionEvent.downTime + offset
                    }
                    if (motionEvent.pointerCount >= 1) {
                        position = drl(
                            motionEvent.getRawX(0).toInt(),
                            motionEvent.getRawY(0).toInt(),
                            motionEvent.eventTime - motionEvent.downTime,
                        )
                    }
                    if (position != null) {
                        replay.replayState.e.add(position)
                    }
                    return dispatch.invoke(motionEvent)
                }
                if (actionMasked != 3) {
                    return dispatch.invoke(motionEvent)
                }
            }
            // Example: currentTimeMillis 1,000,500 with uptime 500 gives an offset of 1,000,000,
            // which is added to eventTime.
            val offset = System.currentTimeMillis() - SystemClock.uptimeMillis()
            val eventTime = motionEvent.eventTime + offset
            val positions = replay.replayState.e
            val downTime = replay.replayState.d
            // A fresh list is installed before submitting, so the background task keeps the old
            // list while new moves go to the new one.
            replay.replayState.e = ArrayList()
            replay.replayState.d = null
            com.amplitude.android.sessionreplay.a.`_access$getBackgroundProcessor`(replay)
                .submit(jqf(positions, downTime, replay, motionEvent, eventTime))
        }
        return dispatch.invoke(motionEvent)
    }
}
