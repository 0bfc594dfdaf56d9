/*
 * Pairs a GraphQL type name with one inclusion or exclusion detail.
 */
package unnamed

data class Inclusion(
    val __typename: String,
    val productInclusionExclusionDetailAttributes: ProductInclusionExclusionDetail
)
