package unnamed

import com.apollographql.apollo.api.ObjectType

/** The GraphQL object type of a booking's review field (hasSubmittedReview), as the bookings list selects it. */
object ReviewType {
    // chosen: not shown in the code (no document or adapter names the type of BookingItemResult.review)
    val type: ObjectType = ObjectType.Builder("BookingReview").build()
}

/** The bookings list names the voucher-info type (BookingVoucherInfo) VoucherInfoType. */
typealias VoucherInfoType = BookingVoucherInfoType
