/*
 * Lets Compose run ShelfComposables.IconText again when its scope restarts, with the same
 * arguments it was first called with.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.velvizo.android.icons.Icon

/** Restart lambda of ShelfComposables.IconText: composes it again with the arguments it was called with. */
class IconTextRestart(
    private val icon: Icon,
    private val text: String,
    private val modifier: Modifier?,
    private val iconSize: Float,
    private val textStyle: TextStyle?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changedFlags are ignored; the flags captured at the first call are reused.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Setting bit 1 before updateChangedFlags makes the restarted call recompose instead of
        // skipping, as Compose's restart lambdas do.
        ShelfComposables.IconText(icon, text, modifier, iconSize, textStyle, composer, updateChangedFlags(changed or 1), defaults)
    }
}
