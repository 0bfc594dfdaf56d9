package unnamed

import com.apollographql.apollo.api.ObjectType

object BookingItineraryType {
    /**
     * Descriptor named BookingItinerary; all three lists are empty.
     */
    val type =
        ObjectType.Builder(
            "BookingItinerary",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList()
        ).build(
        )
}
