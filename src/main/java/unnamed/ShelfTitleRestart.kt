/*
 * Holds the arguments of one ShelfTitle call so that Compose can redraw that scope by calling
 * ShelfTitle again with exactly those values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle

/** Restart lambda of ShelfComposables.ShelfTitle: composes it again with the arguments it was called with. */
class ShelfTitleRestart(
    private val title: String,
    private val textStyle: TextStyle,
    private val modifier: Modifier?,
    private val maxLines: Int,
    private val minLines: Int,
    private val testTag: String?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The runtime's changedFlags is ignored. The stored changed, with bit 1 set, marks the call as
     * forced to recompose.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Arguments go in ShelfTitle's own parameter order, which differs from this constructor's.
        // defaults is passed unchanged, so omitted parameters keep their defaults.
        ShelfComposables.ShelfTitle(maxLines, minLines, updateChangedFlags(changed or 1), defaults, composer, modifier, textStyle, title, testTag)
    }
}
