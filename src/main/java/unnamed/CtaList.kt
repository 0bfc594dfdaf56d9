/*
 * Departure description item carrying a list of nullable call-to-action triples.
 */
package unnamed

public data class CtaList constructor(
  val ctaList: List<Triple<BookingCtaType, Int, *>?>
) : DepartureDescriptionItem()
