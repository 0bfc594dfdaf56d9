/*
 * Checkout session traveller reference, creation and update times, and age band, as
 * AmendmentAttributes.
 */
package unnamed

import java.time.OffsetDateTime

data class CheckoutSessionTravellerAttributes(
    val checkoutSessionTravellerRef: String,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val ageBand: AgeBand4,
): AmendmentAttributes
