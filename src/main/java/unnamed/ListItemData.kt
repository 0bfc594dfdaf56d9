package unnamed

import com.velvizo.android.icons.Icon
import androidx.compose.ui.text.TextStyle

/**
 * A data class representing the contents of a list item.
 *
 * @param text The title text of the item.
 * @param icon The icon for the item, or null for no icon.
 * @param titleTestId The component's test tag.
 * @param iconColor The icon's [ColorValue], or null for no color.
 * @param textColor The text's [ColorValue], or null for no color.
 * @param textStyle The style of the text, or null.
 * @param subtitleData The [ListItemSubtitleData] to be displayed under the title text.
 * If null, no subtitle will be displayed.
 * @param highlightTextData A [HighlightTextData] object to highlight certain text within the string.
 * If null, there will be no text highlighting.
 * @param ctaData The call to action item. Defaults to null.
 * @param clickData The click handlers for the item. Defaults to null.
 * @param clickableIconData The accompanying clickable icon. Defaults to null.
 * @param talkback The component's talkback text. Defaults to [text].
 */
public data class ListItemData(
    val icon: Icon?,
    val text: String,
    val titleTestId: String = "",
    val iconColor: ColorValue? = null,
    val textColor: ColorValue? = null,
    val textStyle: TextStyle? = null,
    val subtitleData: ListItemSubtitleData? = null,
    val highlightTextData: HighlightTextData? = null,
    val ctaData: ListItemCtaData? = null,
    val clickData: ListItemClickData? = null,
    val clickableIconData: ClickableIconData? = null,
    val talkback: String = text,
)
