package unnamed

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

/**
 * What GlobalLayoutDisposableEffect returns: on dispose it removes exactly the [listener] the effect
 * added to [observer], so the listener does not outlive the composable. [kind] is the effect's call
 * site (5 or 13); removal is the same for both.
 */
class ListenerRemoval(
    private val kind: Int,
    private val observer: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener,
) : DisposableEffectResult {
    override fun dispose() {
        observer.removeOnGlobalLayoutListener(listener)
    }
}
