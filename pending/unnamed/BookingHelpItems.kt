package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.BookingStatus

object BookingHelpItems {

    /**
     * Every tag is built from type. With type "refund", the row and its chevron both get
     * "booking_details_help_item_refund", and the title gets
     * "booking_details_help_item_refund_lbl_title".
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
        testTag = "booking_details_help_item_$type",
        title = titleResource,
        titleTestTag = "booking_details_help_item_${type}_lbl_title",
        subtitle = subtitle,
        subtitleTestTag = "booking_details_help_item_${type}_lbl_subtitle",
        chevron = BookingDetailsClickData(
            icon = trailingIcon,
            testTag = "booking_details_help_item_$type",
            onClick = onClick,
            talkbackResource = talkbackResource,
        )
    )

    /**
     * This covers the common case of a right chevron with no talkback text.
     */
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
     * Only these seven statuses count as active, and every other status returns false.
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
