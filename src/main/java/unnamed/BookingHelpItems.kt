/*
 * Builds list-item data for booking help rows and decides which booking statuses count as active.
 * createChevronHelpItem delegates to createHelpItem with a right chevron as the trailing icon and
 * no talkback text.
 */
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.BookingStatus

object BookingHelpItems {

    /**
     * Every test id is derived from type. For example, type "call" gives
     * "booking_details_help_item_call" for both the row and its click data, and
     * "booking_details_help_item_call_lbl_title" for the title.
     */
    fun createHelpItem(
        icon: Icon,
        titleResource: UiText.StringResource,
        subtitle: UiText,
        type: String,
        onClick: () -> Unit,
        trailingIcon: Icon,
        talkbackResource: UiText.StringResource?,
    ): BookingDetailsListItemData = BookingDetailsListItemData(
        icon = icon,
        testId = "booking_details_help_item_$type",
        text = titleResource,
        textTestId = "booking_details_help_item_${type}_lbl_title",
        subtitle = subtitle,
        subtitleTestId = "booking_details_help_item_${type}_lbl_subtitle",
        clickData = BookingDetailsClickData(
            icon = trailingIcon,
            testId = "booking_details_help_item_$type",
            onClick = onClick,
            talkback = talkbackResource,
        )
    )

    fun createChevronHelpItem(
        icon: Icon,
        titleResource: UiText.StringResource,
        subtitle: UiText,
        type: String,
        onClick: () -> Unit,
    ): BookingDetailsListItemData = createHelpItem(
        icon,
        titleResource,
        subtitle,
        type,
        onClick,
        Icon.CHEVRON_RIGHT,
        null
    )

    /**
     * Seven statuses count as active, and any other BookingStatus value returns false.
     */
    fun isActiveBookingStatus(
        bookingStatus: BookingStatus,
    ): Boolean = setOf(
        BookingStatus.RESERVED,
        BookingStatus.PENDING_CONFIRMATION,
        BookingStatus.PENDING_AMENDMENT,
        BookingStatus.PENDING_CANCELLATION,
        BookingStatus.CONFIRMED,
        BookingStatus.AMENDED,
        BookingStatus.MUST_CHANGE_PAYMENT
    ).contains(bookingStatus)
}
