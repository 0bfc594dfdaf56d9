@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restart lambda of ShelfComposables.DurationLabel and ShelfComposables.LocationLabel: composes it again with the arguments it was called with. */
class StringModifierRestart(
    private val text: String?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            6 -> ShelfComposables.DurationLabel(text, modifier, composer, updateChangedFlags(changed or 1))
            else -> ShelfComposables.LocationLabel(text, modifier, composer, updateChangedFlags(changed or 1))
        }
    }
}
