@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restart lambda of ShelfComposables.LoadMoreButton: composes it again with the arguments it was called with. */
class ButtonRestart(
    private val onClick: Function0<*>?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ShelfComposables.LoadMoreButton(updateChangedFlags(changed or 1), composer, modifier, onClick)
    }
}
