/*
 * Holds every argument of one ShelfComposables.StyledAnnotatedText call so that Compose can run
 * that call again as a restart lambda, and invoke replays it on the composer it is given. The
 * file-level suppression lets it call Compose's updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** Restart lambda of ShelfComposables.StyledAnnotatedText: composes it again with the arguments it was called with. */
class AnnotatedTextRestart(
    private val text: AnnotatedString,
    private val modifier: Modifier?,
    private val color: Long,
    private val fontSize: Long,
    private val fontWeight: FontWeight?,
    private val letterSpacing: Long,
    private val textAlign: TextAlign?,
    private val lineHeight: Long,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val inlineContent: Map<*, *>?,
    private val onTextLayout: Function1<*, *>?,
    private val style: TextStyle?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changedFlags Compose passes in are not read; the stored changed masks are used instead.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Arguments follow the callee's parameter order, not the constructor's: overflow and
        // maxLines, the masks and defaults, the four Longs, then text and the composer before the
        // other objects. The first changed mask gets its lowest bit set before updateChangedFlags.
        ShelfComposables.StyledAnnotatedText(overflow, maxLines, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults, color, fontSize, letterSpacing, lineHeight, text, composer, fontWeight, modifier, textAlign, style, inlineContent, onTextLayout, softWrap)
    }
}
