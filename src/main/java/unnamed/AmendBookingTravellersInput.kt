/*
 * Holds the input for amending one booking item: bookingItemId is required, and each Optional
 * field can be absent or present, and present lists may still be null.
 */
package unnamed

import com.apollographql.apollo.api.Optional

public data class AmendBookingTravellersInput(
  public val bookingItemId: String,
  public val newTravellers: Optional<List<AmendBookingTravellersTravellerInput>?>,
  public val amendExistingTravellers: Optional<List<AmendBookingTravellersExistingTravellerInput>?>,
  public val removeTravellers: Optional<List<AmendBookingTravellersTravellerIds?>?>,
  public val quotation: Optional<AmendBookingTravellersTravellerPriceQuote>,
)
