package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatus

/** The booking status with no null: a status this build does not know gives OTHER. */
object BookingEnumMappers {
    fun toBookingStatus(status: BookingStatus2): BookingStatus = EnumMappers.toBookingStatus(status) ?: BookingStatus.OTHER
}
