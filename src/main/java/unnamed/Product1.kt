/*
 * Pairs the GraphQL __typename with the product card attributes; both are required.
 */
package unnamed

data class Product1(
  val __typename: String,
  val thingsToDoProductCardAttributes: ThingsToDoProductCardAttributes,
)
