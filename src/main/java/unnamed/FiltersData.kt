/*
 * Holds a GraphQL typename together with its filter attributes.
 */
package unnamed

data class FiltersData(
    val __typename: String,
    val filterAttributes: FilterAttributes)
