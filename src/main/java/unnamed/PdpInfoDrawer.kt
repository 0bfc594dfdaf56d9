/*
 * Draws the info drawer's body as a single caption-sized text in the theme's text color. The text
 * sits inside a Column that takes the caller's modifier and is resolved during composition.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import com.velvizo.android.pdp.ui.data.PdpDrawerData

@Composable
public fun InfoDrawerContent(data: PdpDrawerData.InfoDrawerData, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(
            text = data.text.resolveComposable(),
            style = LocalTheme.typographyLocal.current.captionSmall,
            color = LocalTheme.colorsLocal.current.textColor,
        )
    }
}
