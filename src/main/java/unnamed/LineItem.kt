package unnamed

/**
 * Bundles an age band, a traveler count and a price.
 */
public data class LineItem(
  public val ageBand: AgeBand3,
  public val travelerCount: Int,
  public val price: Price4,
)
