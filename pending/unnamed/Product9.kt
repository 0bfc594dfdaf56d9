/*
 * Holds one product record: its code, description, photo, locations, ticket, contact, safety,
 * cancellation and itinerary details. Most parts are separate nested types, several of them
 * nullable.
 */
package unnamed

data class Product9(
    val __typename: String,
    val productCode: String,
    val description: e92,
    val ticketDetails: y92?,
    val contactInformation: c92?,
    val defaultPhoto: d92,
    val primaryDestination: l92?,
    val primaryLocation: m92?,
    val isNonRefundable: Boolean,
    val enhancedSafetyMeasures: g92?,
    val cancellationPolicy: a92,
    val bookingProductItineraryAttributes: a82
) {
    /**
     * Prints as "Product(...)" rather than Product9 and lists every field in declaration order.
     */
    override fun toString(): String =
        "Product(__typename=$__typename, productCode=$productCode, description=$description, " +
            "ticketDetails=$ticketDetails, contactInformation=$contactInformation, defaultPhoto=$defaultPhoto, " +
            "primaryDestination=$primaryDestination, primaryLocation=$primaryLocation, " +
            "isNonRefundable=$isNonRefundable, enhancedSafetyMeasures=$enhancedSafetyMeasures, " +
            "cancellationPolicy=$cancellationPolicy, bookingProductItineraryAttributes=$bookingProductItineraryAttributes)"
}
