@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import androidx.compose.ui.Modifier

/**
 * Restart lambda of FlowHelpers.SkeletonRow: recomposes the row with the same modifier. [kind] is
 * the number the row passes (29); it selects nothing else.
 */
class SkeletonRowRestart(val modifier: Modifier?, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        FlowHelpers.SkeletonRow(modifier, composer, updateChangedFlags(changed or 1))
    }
}
