package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * View data for a header item
 *
 * @property title The title to show
 * @property formattedDate The formatted date to show
 * @property formattedTime The formatted time to show
 * @property travellerCount The number of travellers
 * @property imageSource The source for the image to show
 * @property showAsPlaceholder Indicates whether to show as a placeholder or not
 * @property isClickable Indicates whether this item is clickable or not
 */
data class HeaderViewData(
    val title: UiText? = null,
    val formattedDate: String? = null,
    val formattedTime: String? = null,
    val travellerCount: Int? = null,
    val imageSource: ImageSource? = null,
    val showAsPlaceholder: Boolean = false,
    val isClickable: Boolean = false
)
