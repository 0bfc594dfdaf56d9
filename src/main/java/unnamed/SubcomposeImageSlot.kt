package unnamed

import androidx.compose.runtime.Composer
import coil3.compose.AsyncImagePainter.State.Error as ImageErrorState
import coil3.compose.AsyncImagePainter.State.Loading as ImageLoadingState
import coil3.compose.SubcomposeAsyncImageScope as ImageSlotScope

/**
 * Kind 0 expects an ImageLoadingState, and any other kind expects an ImageErrorState. A mismatched
 * state throws ClassCastException.
 */
class SubcomposeImageSlot(
    @JvmField val kind: Int,
    @JvmField val content: (Composer, Int) -> Unit,
) : (ImageSlotScope, Any, Composer, Int) -> Unit {

    override fun invoke(scope: ImageSlotScope, state: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                state as ImageLoadingState
                // Skips only when bit 7 of changed is set, bit 0 is clear and the composer is
                // skipping.
                if ((changed and 0x81) == 128 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content(composer, 0)
                }
            }
            else -> {
                state as ImageErrorState
                if ((changed and 0x81) == 128 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content(composer, 0)
                }
            }
        }
    }
}
