// Library copy of the Facebook SDK's codeless AutoLoggingOnTouchListener (runs the view's own touch listener, then logs the mapped event on ACTION_UP for the weakly held root and host views); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

/**
 * A simple proxy for a touch listener that logs a new event
 */
class MappedTouchListener(val mapping: TrackingEvent, rootView: View, hostView: View) : View.OnTouchListener {
    /**
     * Weak references keep this listener from holding the views alive. Logging stops once either
     * view is collected.
     */
    val contextTree: WeakReference<View> = WeakReference(hostView)
    val viewTree: WeakReference<View> = WeakReference(rootView)
    val originalListener: View.OnTouchListener? = TextExtractor.findOriginalListener(hostView)
    val isPassThrough: Boolean = true

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val contextTree = contextTree.get()
        val viewTree = viewTree.get()
        // Logs once per gesture, on ACTION_UP only.
        if (contextTree != null && viewTree != null && motionEvent.action == MotionEvent.ACTION_UP) {
            GraphQlAdapter.logMappedEvent(mapping, viewTree, contextTree)
        }

        val listener = originalListener
        // With no original listener, the touch is reported as not handled.
        return listener != null && listener.onTouch(view, motionEvent)
    }
}
