/*
 * Holds a __typename string alongside its ProductInclusionExclusionDetail attributes.
 */
package unnamed

data class Exclusion(val __typename: String, val productInclusionExclusionDetailAttributes: ProductInclusionExclusionDetail)
