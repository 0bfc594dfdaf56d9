// Library copy of the Facebook SDK's codeless AutoLoggingOnClickListener (runs the view's own click listener, then logs the mapped event for the weakly held root and host views); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.view.View
import java.lang.ref.WeakReference

/**
 * Wraps the existing click listener so we can run host logic and then dispatch mapping.
 */
internal class MappingClickListener(
    private val mapping: TrackingEvent,
    rootView: View,
    hostView: View,
) : View.OnClickListener {
    private val hostRef = WeakReference(hostView)
    private val rootRef = WeakReference(rootView)
    /**
     * Captured once at construction; the host's own click handling runs before the mapped event is
     * logged.
     */
    private val originalListener = ViewSerializer.getExistingOnClickListener(hostView)
    val enabled = true

    override fun onClick(view: View) {
        if (CrashShieldTracker.isTracked(this)) return
        try {
            originalListener?.onClick(view)
            // Both views are held weakly; if either has been collected, no event is logged.
            val root = rootRef.get() ?: return
            val host = hostRef.get() ?: return
            GraphQlAdapter.logMappedEvent(mapping, root, host)
        } catch (t: Throwable) {
            CrashShieldTracker.reportCrash(this, t)
        }
    }
}
