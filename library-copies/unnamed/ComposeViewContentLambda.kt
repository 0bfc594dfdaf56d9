// Library copy of Compose UI's (androidx.compose.ui.platform) ComposeView.Content restart lambda; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.ComposeView

class ComposeViewContentLambda(private val view: ComposeView, private val flags: Int) : (Composer, Int) -> Unit {
    /**
     * Bit 0 is set on the stored flags before they are passed on; the caller's changed value is
     * not used.
     */
    override operator fun invoke(composer: Composer, changed: Int): Unit = view.Content(composer, updateChangedFlags(flags or 1))
}
