/*
 * Holds one product record from a GraphQL response. The type name, title, code, description,
 * photo, refund flag, cancellation policy and itinerary attributes are required. Ticket details,
 * contact information, inclusion and exclusion lists, destination, location and safety measures
 * may be null.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * As a data class, its equals, hashCode and copy cover all fifteen constructor properties. Only
 * toString is overridden, and it lists each property by hand, so any added property must also be
 * added to that string. A null inclusions or exclusions list is unequal to an empty one.
 */
data class Product10(
    val __typename: String,
    val title: ProductTitle,
    val productCode: String,
    val description: TextData,
    val ticketDetails: TicketDetails2?,
    val contactInformation: ContactInformation2?,
    val inclusions: List<Inclusion>?,
    val exclusions: List<Exclusion>?,
    val defaultPhoto: DefaultPhoto2,
    val primaryDestination: PrimaryDestination5?,
    val primaryLocation: ProductPrimaryLocation?,
    val isNonRefundable: Boolean,
    val enhancedSafetyMeasures: ProductEnhancedSafetyMeasures?,
    val cancellationPolicy: CancellationPolicy3,
    val bookingProductItineraryAttributes: BookingProductItineraryAttributes,
) {
    // Printed under the GraphQL type name rather than the class name.
    override fun toString(): String =
        "Product(__typename=$__typename, title=$title, productCode=$productCode, description=$description" +
            ", ticketDetails=$ticketDetails, contactInformation=$contactInformation, inclusions=$inclusions" +
            ", exclusions=$exclusions, defaultPhoto=$defaultPhoto, primaryDestination=$primaryDestination" +
            ", primaryLocation=$primaryLocation, isNonRefundable=$isNonRefundable" +
            ", enhancedSafetyMeasures=$enhancedSafetyMeasures, cancellationPolicy=$cancellationPolicy" +
            ", bookingProductItineraryAttributes=$bookingProductItineraryAttributes)"
}
