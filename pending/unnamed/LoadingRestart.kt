@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda of FlowHelpers.LoadingScreen: recomposes the screen. [kind] is the number the
 * screen passes (8); it selects nothing else.
 */
class LoadingRestart(val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        FlowHelpers.LoadingScreen(composer, updateChangedFlags(changed or 1))
    }
}
