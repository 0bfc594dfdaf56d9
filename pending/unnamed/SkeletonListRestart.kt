@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import androidx.compose.ui.Modifier

/**
 * Restart lambda of FlowHelpers.SkeletonList: recomposes the list with the same modifier and
 * defaults mask. [kind] is the number the list passes (5); it selects nothing else.
 */
class SkeletonListRestart(
    val changed: Int,
    val defaults: Int,
    val kind: Int,
    val modifier: Modifier?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        FlowHelpers.SkeletonList(updateChangedFlags(changed or 1), defaults, composer, modifier)
    }
}
