@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restart lambda of ShelfComposables.LocationRow: composes it again with the arguments it was called with. */
class LocationRestart(
    private val location: LocationInfo?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ShelfComposables.LocationRow(location, modifier, composer, updateChangedFlags(changed or 1))
    }
}
