/*
 * Holds a GraphQL __typename with optional product description and highlights fragments.
 */
package unnamed

data class ShortDescription2(
	val __typename: String,
	val onProductDescription: OnProductDescription?,
	val onProductHighlights: OnProductHighlights2?
)
