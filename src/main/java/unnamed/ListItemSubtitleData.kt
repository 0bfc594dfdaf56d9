/*
 * Holds a list item's subtitle and test id, with optional color, line limit and text layout
 * callback.
 */
package unnamed

data class ListItemSubtitleData(
    val subtitle: MutableValue,
    val subtitleTestId: String = "",
    val subtitleColor: ColorValue? = null,
    val maxLineCount: Int? = null,
    val onTextLayout: ((Any?) -> Unit)? = null
)
