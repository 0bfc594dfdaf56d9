/*
 * Pairs a response object's __typename with its SearchResultSourceAttributes, compared by value as
 * a data class.
 */
package unnamed

data class UsedSource1(
    val __typename: String,
    val searchResultSourceAttributes: SearchResultSourceAttributes,
)
