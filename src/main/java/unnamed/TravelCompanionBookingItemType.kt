/*
 * Describes the TravelCompanionBookingItemResult object type for Apollo, with no key or embedded
 * fields and BookingFieldsHolder.BASE_BOOKING as its only interface.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object TravelCompanionBookingItemType {
    val TYPE: ObjectType = ObjectType.Builder(
        "TravelCompanionBookingItemResult",
    ).keyFields(
        emptyList(),
    ).interfaces(
        listOf(BookingFieldsHolder.BASE_BOOKING),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
