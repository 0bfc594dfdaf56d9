/*
 * Composes a product image tile as two children in the caller's layout. The first is a Box whose
 * modifier chain is built from iconSize, a strokeWidth border and a value from the dimensions
 * local, with an icon for the given image type inside it. The second is a Spacer. The border
 * colour and the icon tint come from the same colour-scheme call, so they always match.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.ColorScheme

object ProductImageContent {
    val strokeWidth = 1f
    /**
     * This size is used only by the outer box. The inner icon takes its size from the dimensions
     * local instead.
     */
    val iconSize = 66f

    @Composable
    fun ProductImage(modifier: Modifier, imageType: ImageType2) {
        Box(
            modifier = PaddingModifiers.J(
                BorderModifiers.w(
                    SizeLimitModifier.o(Modifier, iconSize),
                    strokeWidth,
                    (WishlistScreenKt3.colorsLocal.current as ColorScheme).k0(),
                    DefaultShapes.a
                ),
                (WishlistScreenKt3.dimensLocal.current as Dimensions).b.f
            ),
            contentAlignment = Alignment2.h
        ) {
            IconImage(
                DrawableRes = imageType.a,
                modifier = SizeLimitModifier.o(
                    Modifier,
                    (WishlistScreenKt3.dimensLocal.current as Dimensions).a.f
                ),
                tint = (WishlistScreenKt3.colorsLocal.current as ColorScheme).k0()
            )
        }
        // This is emitted next to the Box, not inside it. It uses the same dimensions value that
        // is passed to PaddingModifiers.J for the box.
        Spacer(
            SizeLimitModifier.o(
                Modifier,
                (WishlistScreenKt3.dimensLocal.current as Dimensions).b.f
            )
        )
    }
}
