/*
 * Data holder pairing a __typename string with its UniqueContentAttributes.
 */
package unnamed

data class UniqueContent2(
  val __typename: String,
  val uniqueContentAttributes: UniqueContentAttributes,
)
