package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * The title must come from a string resource; the text is always dynamic.
 */
class TextItem(
    val title: UiText.StringResource,
    val text: UiText.DynamicString
) : ListItem()
