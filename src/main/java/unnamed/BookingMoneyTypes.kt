package unnamed

import com.apollographql.apollo.api.ObjectType

object BookingMoneyTypes {

    /**
     * The type is named BookingMoney, and all three list arguments are empty.
     */
    val bookingMoney: ObjectType = ObjectType.Builder(
        "BookingMoney",
    ).build(
    )

}

/** The cancellation quote selections' name for the BookingMoney type (BookingMoneyType.type). */
typealias BookingMoneyType = BookingMoneyTypes

val BookingMoneyTypes.type: ObjectType
    get() = bookingMoney
