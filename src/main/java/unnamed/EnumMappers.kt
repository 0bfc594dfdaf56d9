package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatus

/** Maps the schema's booking status enum to the app's BookingStatus. */
object EnumMappers {
    /** A status this build does not know (UNKNOWN__) gives null; the caller picks the fallback. */
    fun toBookingStatus(status: BookingStatus2): BookingStatus? = when (status) {
        BookingStatus2.AMENDED -> BookingStatus.AMENDED
        BookingStatus2.CANCELLED -> BookingStatus.CANCELLED
        BookingStatus2.COMPLETE -> BookingStatus.COMPLETE
        BookingStatus2.CONFIRMED -> BookingStatus.CONFIRMED
        BookingStatus2.IN_PROGRESS -> BookingStatus.IN_PROGRESS
        BookingStatus2.MUST_CHANGE_PAYMENT -> BookingStatus.MUST_CHANGE_PAYMENT
        BookingStatus2.PENDING_AMENDMENT -> BookingStatus.PENDING_AMENDMENT
        BookingStatus2.PENDING_CONFIRMATION -> BookingStatus.PENDING_CONFIRMATION
        BookingStatus2.PENDING_CANCELLATION -> BookingStatus.PENDING_CANCELLATION
        BookingStatus2.REFUND_REQUESTED -> BookingStatus.REFUND_REQUESTED
        BookingStatus2.REFUND_REJECTED -> BookingStatus.REFUND_REJECTED
        BookingStatus2.REFUNDED -> BookingStatus.REFUNDED
        BookingStatus2.REJECTED -> BookingStatus.REJECTED
        BookingStatus2.RESERVED -> BookingStatus.RESERVED
        BookingStatus2.UNKNOWN__ -> null
    }
}
