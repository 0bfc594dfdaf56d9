/*
 * Describes one booking details row: an icon, a text and an optional subtitle, each with a test
 * id, plus click data that defaults to null.
 */
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText

data class BookingDetailsListItemData(
    val icon: Icon,
    val testId: String,
    val text: UiText,
    val textTestId: String,
    val subtitle: UiText?,
    val subtitleTestId: String,
    val clickData: BookingDetailsClickData? = null
)
