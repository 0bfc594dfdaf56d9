package unnamed

/**
 * A carousel with its related carousel items and attachments
 */
public data class DatabaseCarouselWithRelated(
  public val carousel: ParentEntryHolder,
  public val carouselItems: List<Any>,
  public val attachments: List<Any>,
)
