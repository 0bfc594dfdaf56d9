package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * The colour role of the tag that heads each row of the debug panel's log lists (logging, push and
 * tracking entries): written from ListItemContent's calls, which pick one per entry type or level.
 */
enum class TagStyle {
    PRIMARY,
    SECONDARY,
    WARNING,
    ERROR,
}

@JvmField val PrimaryTagStyle = TagStyle.PRIMARY
@JvmField val SecondaryTagStyle = TagStyle.SECONDARY
@JvmField val WarningTagStyle = TagStyle.WARNING
@JvmField val ErrorTagStyle = TagStyle.ERROR

/** Shows [text] as a small label in the theme colour of its [style]. */
@Composable
fun StyledUiText(text: UiText, style: TagStyle) {
    val colors = LocalAppColors.current
    val color: Color = when (style) {
        TagStyle.PRIMARY -> colors.textPrimary
        TagStyle.SECONDARY -> colors.textSecondary
        TagStyle.WARNING -> colors.warning
        TagStyle.ERROR -> colors.error
    }
    Text(
        text = text.resolveComposable(),
        color = color,
        style = LocalAppTypography.current.labelSmall
    )
}
