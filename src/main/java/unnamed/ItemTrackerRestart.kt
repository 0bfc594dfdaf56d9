@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda of FlowHelpers.TrackViewed: recomposes the tracker with the same arguments.
 * [kind] is the number the tracker passes (1); it selects nothing else.
 */
class ItemTrackerRestart(
    val changed: Int,
    val kind: Int,
    val id: String,
    val lazyListState: ListScrollState,
    val onItemViewed: Function0<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        FlowHelpers.TrackViewed(id, lazyListState, onItemViewed, composer, updateChangedFlags(changed or 1))
    }
}
