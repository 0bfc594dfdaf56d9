@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import androidx.compose.ui.Modifier

/**
 * Restart lambda of FlowHelpers.RedemptionSection: recomposes the section with the same
 * arguments. [kind] is the number the section passes (13); it selects nothing else.
 */
class RedemptionRestart(
    val changed: Int,
    val kind: Int,
    val data: PdpRedemptionPointInfoData,
    val onRedemptionInfoClick: Function1<*, *>,
    val modifier: Modifier?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        FlowHelpers.RedemptionSection(data, onRedemptionInfoClick, modifier, composer, updateChangedFlags(changed or 1))
    }
}
