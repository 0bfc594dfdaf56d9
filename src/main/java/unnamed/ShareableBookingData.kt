/*
 * Values used to share a booking: image source, title, date and a plural time-remaining text.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class ShareableBookingData(
    val imageSource: String,
    val title: String,
    val date: String,
    val timeRemaining: UiText.PluralStringResource,
)
