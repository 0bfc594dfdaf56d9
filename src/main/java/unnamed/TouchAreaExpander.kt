package unnamed

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewTreeObserver

/**
 * Widens a view's touch area by extraTouchArea pixels on every side. It runs after each layout
 * pass, when the view's bounds are known: the view's parent gets a TouchDelegate that sends the
 * touches inside the widened rectangle to delegateView.
 */
class TouchAreaExpander(
    private val view: View,
    private val delegateView: View,
    private val extraTouchArea: Float,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val parent = view.parent as? View ?: return
        val bounds = Rect()
        view.getHitRect(bounds)
        val extra = extraTouchArea.toInt()
        bounds.inset(-extra, -extra)
        parent.touchDelegate = TouchDelegate(bounds, delegateView)
    }
}
