package unnamed

/** IdNameAdapter4 names this class Attraction6, after its file. */
typealias Attraction6 = Attraction

/**
 * name may be null; id is always required.
 */
data class Attraction(
  val id: String,
  val name: AttractionName?,
)
