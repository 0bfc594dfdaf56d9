package unnamed

/**
 * __typename carries the schema type name next to the attributes.
 */
data class PrimaryDestination7(
  val __typename: String,
  val destinationAttributes: DestinationAttributes
)
