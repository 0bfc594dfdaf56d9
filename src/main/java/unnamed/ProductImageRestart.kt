/*
 * Compose calls this restart lambda when ProductImage must be composed again, and it repeats the
 * call with the arguments captured from the first one. The file-wide suppression lets the code
 * call Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restart lambda of ShelfComposables.ProductImage: composes it again with the arguments it was called with. */
class ProductImageRestart(
    private val source: ImageSource,
    private val fallbackImage: FallbackImage,
    private val aspectRatio: AspectRatio,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The composer's changedFlags argument is ignored; the captured changed mask is passed
        // instead, with its lowest bit set so the repeated call is not skipped.
        ShelfComposables.ProductImage(source, fallbackImage, aspectRatio, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
