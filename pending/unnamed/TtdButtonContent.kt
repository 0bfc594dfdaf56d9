/*
 * Renders a button's inner content as exactly one of four things: a progress spinner, an async
 * image, an icon with its label, or centred text. The when picks the first matching case, so a
 * loading button shows only the spinner, even if it has a badge, an icon or text. The Int style is
 * passed to IconLabel as given and is used as the maxLines limit in both text branches.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.velvizo.android.icons.Icon

class TtdButtonContent(
    val loading: Boolean,
    val color: Color,
    val badge: ImageSource?,
    val icon: Icon?,
    val iconTint: Color,
    val text: String,
    val style: Int,
    val compact: Boolean,
    val onClick: (Any?) -> Unit
) {
    @Composable
    fun ScaffoldScope.Content() {
        when {
            // The spinner's size and stroke width come from the current theme's spacing, and it
            // uses the same colour as the text would.
            loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(LocalTheme.current.spacing.loaderSize),
                    color = color,
                    strokeWidth = LocalTheme.current.spacing.loaderStrokeWidth
                )
            }

            badge != null -> AsyncImage(badge)
            icon != null -> IconLabel(icon, iconTint, text, color, style)
            else -> {
                // The compact text has a fixed 12 sp size, sets no overflow and receives no click
                // handler, so onClick only reaches StyledText.
                if (compact) {
                    CompactText(
                        text = text,
                        color = color,
                        style = rememberTextStyle(),
                        size = 12.sp,
                        textAlign = TextAlign.Center,
                        maxLines = style
                    )
                } else {
                    // Text longer than the style line count is cut off with an ellipsis.
                    StyledText(
                        text = text,
                        color = color,
                        style = rememberTextStyle(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = style,
                        click = onClick
                    )
                }
            }
        }
    }
}
