// Library copy of Amplitude Session Replay's window-manager view list (an ArrayList<View> that reports added and removed root views to the replay listeners), under its shrunk names; nothing in the app names it, out of the build (the Session Replay SDK is not on the build's class path).
package unnamed

import android.view.View
import com.amplitude.android.sessionreplay.recordLayout
import java.util.ArrayList

/**
 * An [ArrayList] of views that reports each added view, and each view removed by index,
 * to the session replay listeners of [registry].
 */
@SuppressWarnings("TooManyFunctions")
public class SessionReplayViewList(public val registry: ViewListenerRegistry) : ArrayList<View>() {
    /**
     * Removing by element notifies no listener. Only add and removeAt report to session replay.
     * Null or non-View arguments leave the list untouched here and in the lookups below.
     */
    override fun remove(element: View?): Boolean {
        return if (element is View) {
            super.remove(element)
        } else {
            false
        }
    }

    /**
     * Every listener records the view as added (true) before it is stored.
     */
    override fun add(element: View): Boolean {
        for (listener in registry.listeners) {
            recordLayout((listener as SessionReplayViewListener).sessionReplayRepository, element, true)
        }
        return super.add(element)
    }

    override fun lastIndexOf(element: View?): Int {
        return if (element is View) {
            super.lastIndexOf(element)
        } else {
            -1
        }
    }

    override fun indexOf(element: View?): Int {
        return if (element is View) {
            super.indexOf(element)
        } else {
            -1
        }
    }

    override fun contains(element: View?): Boolean {
        return if (element is View) {
            super.contains(element)
        } else {
            false
        }
    }

    /**
     * Listeners hear of the removal only after it succeeds. A bad index throws before any of them
     * is called.
     */
    override fun removeAt(index: Int): View {
        val view = super.removeAt(index)
        for (listener in registry.listeners) {
            recordLayout((listener as SessionReplayViewListener).sessionReplayRepository, view, false)
        }
        return view
    }
}
