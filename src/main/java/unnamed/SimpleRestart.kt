@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda of the argument-less FlowHelpers composables; [kind] selects which one:
 * 19 CenteredProgress (PreChatScreen has its own restart lambda).
 */
class SimpleRestart(val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            19 -> FlowHelpers.CenteredProgress(composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind: $kind")
        }
    }
}
