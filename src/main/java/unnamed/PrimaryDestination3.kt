/*
 * Pairs a __typename string with its DestinationAttributes as an immutable value.
 */
package unnamed

data class PrimaryDestination3(
  val __typename: String,
  val destinationAttributes: DestinationAttributes
)
