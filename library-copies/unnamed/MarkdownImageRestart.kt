// Library copy: the restart lambda of the moved MarkdownImage copy (library-copies/unnamed/FlowHelpers.kt), out of the build with it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda of FlowHelpers.MarkdownImage: recomposes the image with the same arguments.
 * [kind] tells the two places that register it apart (0: no image source, 1: the end of the
 * body); both recompose the same way.
 */
class MarkdownImageRestart(
    val content: String,
    val node: MarkdownNode,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        FlowHelpers.MarkdownImage(content, node, composer, updateChangedFlags(changed or 1))
    }
}
