/*
 * Keeps TrackItemViewed's arguments so Compose can call it again with them when its scope must
 * recompose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Restart lambda of FlowHelpers.TrackItemViewed: recomposes the tracker with the same arguments. */
class ItemViewTrackerRestart(
    val id: String,
    val index: Int,
    val lazyListState: ListScrollState,
    val onItemViewed: Function1<*, *>,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is not read; changed or 1 sets the lowest changed-flag bit before
        // updateChangedFlags.
        FlowHelpers.TrackItemViewed(id, index, lazyListState, onItemViewed, composer, updateChangedFlags(changed or 1))
    }
}
