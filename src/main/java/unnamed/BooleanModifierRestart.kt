@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restart lambda of ShelfComposables.FreeCancellationLabel: composes it again with the arguments it was called with. */
class BooleanModifierRestart(
    private val visible: Boolean,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ShelfComposables.FreeCancellationLabel(updateChangedFlags(changed or 1), composer, modifier, visible)
    }
}
