/*
 * Shows one of two bodies based on the visibility flag from the animated switch. When the flag is
 * false it runs the stored composable lambda; when true it shows a photo pager opened at the item
 * index with the media list and dismiss callback.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

internal class AnimatedBodyContent(
    private val state: ComposableLambda,
    private val itemIndex: Int,
    private val resourceUris: List<MediaContentDto>,
    private val onDismiss: () -> Unit
) : (AnimatedSwitchScope, Boolean, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedSwitchScope, visible: Boolean, composer: Composer, flags: Int) {
        if (!visible) {
            val composerImpl = composer as Composer
            // Each branch opens a replace group with its own key, so when visible flips the
            // composer replaces the old branch's slots instead of reusing them for the other body.
            composerImpl.startReplaceGroup(474905517)
            MiscUtils.invokeWithFlag(0, state, composerImpl, false)
            composerImpl.endReplaceGroup()
        } else if (visible) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(474906638)
            PhotoPager(
                initialIndex = itemIndex,
                resourceUris = resourceUris,
                onDismiss = onDismiss,
                composer = composerImpl,
                flags = 0
            )
            composerImpl.endReplaceGroup()
        } else {
            throw noWhenBranch(474904230, composer as Composer, false)
        }
    }
}
