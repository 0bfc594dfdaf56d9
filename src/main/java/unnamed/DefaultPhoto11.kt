/*
 * Pairs a GraphQL type name string with a PhotoAttributes value.
 */
package unnamed

data class DefaultPhoto11(
    val __typename: String,
    val photoAttributes: PhotoAttributes,
)
