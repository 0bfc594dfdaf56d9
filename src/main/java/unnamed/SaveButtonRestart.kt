/*
 * Composes ShelfComposables.SaveButton again with the arguments it was first called with, whenever
 * Compose restarts that button's scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Restart lambda of ShelfComposables.SaveButton: composes it again with the arguments it was called with. */
class SaveButtonRestart(
    private val isSaved: Boolean,
    private val onClick: Function0<*>,
    private val modifier: Modifier?,
    private val size: SaveButtonSize?,
    private val testTag: String?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changedFlags are ignored; the changed bits stored from the original call are
     * used instead.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // OR-ing in 1 sets the force bit, so SaveButton runs again instead of skipping on
        // unchanged arguments.
        ShelfComposables.SaveButton(isSaved, onClick, modifier, size, testTag, composer, updateChangedFlags(changed or 1), defaults)
    }
}
