@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restart lambda of ShelfComposables.Rating: composes it again with the arguments it was called with. */
class RatingRestart(
    private val rating: Float,
    private val reviewCount: Int,
    private val showStars: Boolean,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ShelfComposables.Rating(rating, reviewCount, showStars, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
