/*
 * Wraps an itinerary id; toString labels it BookingItinerary.
 */
package unnamed

public data class BookingItineraryId3(
  public val id: String,
) {
  public override fun toString(): String = "BookingItinerary(id=$id)"
}
