@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda of FlowHelpers.FeatureToggleRow: recomposes the row with the same arguments.
 * [kind] is the number the row passes (25); it selects nothing else.
 */
class FeatureToggleRestart(
    val feature: FeatureData,
    val onCheckedChangedAction: Function2<*, *, *>,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        FlowHelpers.FeatureToggleRow(feature, onCheckedChangedAction, composer, updateChangedFlags(changed or 1))
    }
}
