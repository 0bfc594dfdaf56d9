/*
 * Both properties have defaults, so TransientProps() starts with no painter and zero duration.
 */
package unnamed

import androidx.compose.ui.graphics.painter.BitmapPainter

data class TransientProps(
    @Transient
    var bitmapRendering: BitmapPainter? = null,
    @Transient
    var duration: Long = 0L,
)
