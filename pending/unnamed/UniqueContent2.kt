package unnamed

/**
 * Data class, so equality compares __typename and uniqueContentAttributes.
 */
data class UniqueContent(
  val __typename: String,
  val uniqueContentAttributes: UniqueContentAttributes,
)
