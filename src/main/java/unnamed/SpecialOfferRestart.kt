/*
 * Keeps the arguments of one ShelfComposables.SpecialOffer call so Compose can run that call again
 * when its scope is invalidated.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle

/** Restart lambda of ShelfComposables.SpecialOffer: composes it again with the arguments it was called with. */
class SpecialOfferRestart(
    private val price: String?,
    private val originalPrice: String?,
    private val modifier: Modifier?,
    private val textStyle: TextStyle?,
    private val testTag: String?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // OR-ing 1 into the stored flags marks the call as forced, so it recomposes rather than
        // skipping on unchanged arguments.
        ShelfComposables.SpecialOffer(price, originalPrice, modifier, textStyle, testTag, composer, updateChangedFlags(changed or 1), defaults)
    }
}
