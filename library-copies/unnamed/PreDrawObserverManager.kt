// Library copy of the Amplitude SDK's autocapture view-tracking state (pre-draw observer manager: touch listener, last touch point and time, pending and tracked views); nothing in the app names it, out of the build.
package unnamed

import android.graphics.Point
import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

class PreDrawObserverManager {
    @Volatile
    var isActive = false
    var touchListener: TouchEventListener? = null
    var lastTouchPoint: Point? = null
    var pendingViews = ArrayList<View>()
    var lastTouchTime: Long? = null
    val trackedViews = ArrayList<View>()
    val observersByView = HashMap<View, ViewTreeListeners>()

    /**
     * The view always leaves trackedViews; the listener cleanup runs only if it has an entry in
     * observersByView.
     */
    fun detachView(view: View) {
        trackedViews.remove(view)
        observersByView[view]?.let { listeners ->
            view.viewTreeObserver.removeOnPreDrawListener(listeners.drawListener)
            view.viewTreeObserver.removeOnGlobalLayoutListener(listeners.layoutListener)
            val window = listeners.window
            (WindowCallbacks.wrapperFor(window).touchEventInterceptors as CopyOnWriteArrayList<*>)
                .remove(listeners.touchInterceptor)
            observersByView.remove(view)
        }
    }
}
