package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/*
 * The product page footer's pieces that PdpFooter names and no file declares (written from that caller).
 */

/** The footer's data: the page's sticky footer data (PdpViewData.stickyFooterData). */
typealias FooterData = StickyFooterData

/** A tap handler, as the footer's buttons take it. */
typealias ClickCallback = () -> Unit

/** The footer's frame: a Material surface that leaves the modifier's own background showing. */
@Composable
fun VelvizoSurface(modifier: Modifier, content: @Composable () -> Unit) {
    Surface(modifier = modifier, color = Color.Transparent, content = content)
}

/** Full width by [fraction] (the footer's frame). */
fun Modifier.withSize(fraction: Float): Modifier = fillMaxWidth(fraction)

object RoundedShapes {
    @JvmField val Corner12: Shape = RoundedCornerShape(12.dp)
}

/** The footer keeps above the navigation bar, its content inset from its edges. */
fun Modifier.applyFooterInsets(): Modifier =
    navigationBarsPadding().padding(16.dp) // chosen: not shown in the code (the inner padding)

/** The app's text in a theme style. */
@Composable
fun VelvizoText(text: String, style: TextStyle3, modifier: Modifier = Modifier) {
    Text(text = text, style = style, modifier = modifier)
}

/** With [nonBreaking], the text's spaces become non-breaking ones, so a price such as "From $ 20" stays on one line. */
fun String.makeNonBreaking(nonBreaking: Boolean): String = if (nonBreaking) replace(' ', '\u00A0') else this
