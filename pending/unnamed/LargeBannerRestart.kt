@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import androidx.compose.ui.Modifier

/**
 * Restart lambda of FlowHelpers.LargeBanner: recomposes the banner with the same arguments.
 * [kind] is the number the banner passes (0); it selects nothing else.
 */
class LargeBannerRestart(
    val model: BannerModel,
    val modifier: Modifier,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        FlowHelpers.LargeBanner(model, modifier, composer, updateChangedFlags(changed or 1))
    }
}
