// Library copy of AndroidX Activity's ComponentActivity.ReportFullyDrawnExecutorImpl (runs the fully-drawn report on the decor view's next draw, gives up after ten seconds); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity

/**
 * [ViewExecutor] that runs the pending task on the next draw of the activity's decor view.
 */
class FullyDrawnExecutor(val activity: ComponentActivity) : ViewExecutor, Runnable,
    ViewTreeObserver.OnDrawListener {

    var pendingRunnable: Runnable? = null

    /**
     * Fixed at construction: 10000 ms is ten seconds of uptime, after which an idle onDraw
     * detaches the listener.
     */
    val deadlineMillis = SystemClock.uptimeMillis() + 10000L

    var listenerAttached = false

    /**
     * The flag stops the same listener from being added twice.
     */
    fun registerDrawListener(view: View) {
        if (!listenerAttached) {
            listenerAttached = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        pendingRunnable = runnable
        val decorView = activity.window.decorView
        if (listenerAttached) {
            // Request a redraw so that onDraw() runs the pending task.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate()
            } else {
                decorView.postInvalidate()
            }
        } else {
            // With no draw listener attached, work is scheduled for the next animation frame
            // instead of a redraw.
            decorView.postOnAnimation(IndexedRunnable(this, 11))
        }
    }

    /**
     * Runs from a post, so the listener is not removed during draw dispatch.
     */
    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }

    override fun onDraw() {
        val pending = pendingRunnable
        if (pending != null) {
            pending.run()
            pendingRunnable = null
            // After full drawing is reported, later tasks take the animation-frame path.
            if (activity.fullyDrawnReporter.isFullyDrawnReported) {
                listenerAttached = false
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadlineMillis) {
            // Stop listening once the deadline has passed.
            listenerAttached = false
            activity.window.decorView.post(this)
        }
    }
}
