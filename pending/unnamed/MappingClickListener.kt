package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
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
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            originalListener?.onClick(view)
            // Both views are held weakly; if either has been collected, no event is logged.
            val root = rootRef.get() ?: return
            val host = hostRef.get() ?: return
            GraphQlAdapter.logMappedEvent(mapping, root, host)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }
}
