/*
 * Compose calls this restart lambda to recompose ShelfComposables.RatingAndDuration with the
 * rating, duration, modifier, tags and flags it captured.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restart lambda of ShelfComposables.RatingAndDuration: composes it again with the arguments it was called with. */
class RatingDurationRestart(
    private val rating: Float,
    private val duration: String?,
    private val modifier: Modifier?,
    private val ratingTag: String?,
    private val durationTag: String?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Passes the captured flags with bit 0 set by changed or 1, which Compose reads as a forced
     * recomposition; updateChangedFlags adapts them for the restart.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        ShelfComposables.RatingAndDuration(rating, duration, modifier, ratingTag, durationTag, composer, updateChangedFlags(changed or 1))
    }
}
