/*
 * Keeps the arguments of one ShelfComposables.CheckboxList call. invoke can then repeat that same
 * call, with the same modifier, callback, items, padding and defaults, when Compose restarts the
 * group.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restart lambda of ShelfComposables.CheckboxList: composes it again with the arguments it was called with. */
class CheckboxListRestart(
    private val modifier: Modifier?,
    private val onItemSelected: Function2<*, *, *>,
    private val items: List<*>?,
    private val contentPadding: PaddingValues?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changed or 1 sets the lowest flag bit, which asks CheckboxList to recompose instead of
        // skipping. The flags used are the ones saved at the call, not changedFlags.
        ShelfComposables.CheckboxList(modifier, onItemSelected, items, contentPadding, composer, updateChangedFlags(changed or 1), defaults)
    }
}
