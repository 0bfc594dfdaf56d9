/*
 * Restarts FlowHelpers.PreChatScreen during recomposition, passing the captured changed flags with
 * bit 0 set so that call cannot skip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Restart lambda of FlowHelpers.PreChatScreen (FlowHelpersComposables.kt). */
class PreChatScreenRestart(val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        FlowHelpers.PreChatScreen(composer, updateChangedFlags(changed or 1))
    }
}
