/*
 * Drawer body for a product's inclusions: a column showing the bullet points as a caption-styled
 * list in the theme's text color. The column stays empty when there are no bullet points.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvizo.android.pdp.ui.data.PdpDrawerData

@Composable
fun InclusionsDrawerContent(
    data: PdpDrawerData.InclusionsDrawerData,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        data.bulletPoints.takeIf { it.isNotEmpty() }?.let { bulletPoints ->
            BulletList(
                list = bulletPoints,
                textStyle = WishlistScreenKt3.typographyLocal.current.captionLarge.copy(color = WishlistScreenKt3.colorsLocal.current.textColor)
            )
        }
    }
}
