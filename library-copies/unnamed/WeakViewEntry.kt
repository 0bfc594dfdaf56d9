// Library copy of the Facebook SDK's com.facebook.appevents.codeless.CodelessMatcher.MatchedView; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.view.View
import java.lang.ref.WeakReference

/**
 * Holds the view weakly, so this entry does not keep it alive.
 */
class WeakViewEntry(view: View, val viewMapKey: String) {
    private val viewRef = WeakReference(view)

    /**
     * Returns null once the view has been garbage collected, so callers must handle null.
     */
    fun getView(): View? = viewRef.get()
}
