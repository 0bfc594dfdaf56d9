/*
 * Describes a call-to-action button on booking details: its string-resource label, a test id, an
 * icon and a click handler.
 */
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText

data class BookingDetailsCtaButtonData(
    val text: UiText.StringResource,
    val testId: String,
    val icon: Icon,
    val onClick: () -> Unit
)
