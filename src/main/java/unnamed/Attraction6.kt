package unnamed

/**
 * name may be null; id is always required.
 */
data class Attraction(
  val id: String,
  val name: AttractionName?,
)
