/*
 * Holds an object's GraphQL __typename alongside its PhotoFragment, compared by value.
 */
package unnamed

public data class DefaultPhoto12(
  public val __typename: String,
  public val photoFragment: PhotoFragment,
)
