/*
 * Adds a global-layout listener to the view tree observer when the effect starts, and returns a
 * value built from that observer and listener. classId 0 picks listener variant 0 with tag 5, and
 * any other classId picks variant 1 with tag 13.
 */
package unnamed

import android.view.ViewTreeObserver

class GlobalLayoutDisposableEffect(
    val observeGlobalLayout: ViewTreeObserver,
    val viewportScrollState: AnimatedScrollState,
    val viewportScope: LaunchScope,
    val classId: Int
) : (EffectScope) -> Any {

    override fun invoke(effectScope: EffectScope): Any {
        when (classId) {
            0 -> {
                val listener = ScrollLayoutListener(viewportScrollState, viewportScope, 0)
                observeGlobalLayout.addOnGlobalLayoutListener(listener)
                return ListenerRemoval(5, observeGlobalLayout, listener)
            }
            else -> {
                val listener2 = ScrollLayoutListener(viewportScrollState, viewportScope, 1)
                observeGlobalLayout.addOnGlobalLayoutListener(listener2)
                return ListenerRemoval(13, observeGlobalLayout, listener2)
            }
        }
    }
}
