package unnamed

import android.view.ViewTreeObserver
import kotlinx.coroutines.launch

/**
 * The global-layout listener of GlobalLayoutDisposableEffect: on every layout pass (for example when
 * the keyboard opens) it scrolls [scrollState] to its end, launched in [scope] because scrollTo
 * suspends; the same listener RenderSingleInput (FormInputKt) registers in its source form. [kind]
 * is the effect's call site (0 or 1); the code shows one behaviour for both.
 */
class ScrollLayoutListener(
    private val scrollState: AnimatedScrollState,
    private val scope: LaunchScope,
    private val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        scope.launch { scrollState.scrollTo(scrollState.maxValue) }
    }
}
