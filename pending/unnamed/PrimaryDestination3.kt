package unnamed

/**
 * __typename carries the GraphQL type name of the returned object.
 */
data class PrimaryDestination(
  val __typename: String,
  val destinationAttributes: DestinationAttributes
)
