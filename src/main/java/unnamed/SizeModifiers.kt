package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The app's Java code reaches foundation-layout's size modifiers through these: their Dp parameters
 * make the library's JVM names mangled (`height-3ABfNKs`), which javac cannot call. Sizes come in
 * as raw dp values; a `mask` is the lowered `$default` mask (a set bit leaves that bound out).
 */
object SizeModifiers {
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun withHeight(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun withSize(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** fillMaxWidth by [fraction] (the product page header's gallery, which its GallerySection fills the width with). */
    @JvmStatic
    fun fill(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic
    fun spacerSize(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun withPadding(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float): Modifier = modifier.heightIn(min = Dp(min))

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(min = bound(min, mask, 1), max = bound(max, mask, 2))

    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float): Modifier = modifier.widthIn(min = Dp(min))

    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.sizeIn(minWidth = Dp(minWidth), minHeight = Dp(minHeight))

    @JvmStatic
    fun withMinWidth(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(bound(minWidth, mask, 1), bound(minHeight, mask, 2))

    @JvmStatic
    fun withMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    private fun bound(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else Dp(value)
}
