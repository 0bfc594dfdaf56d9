/*
 * Pairs a GraphQL __typename with that object's ProductTimedOptionAttributes.
 */
package unnamed

data class OnTimedProductOption(
    val __typename: String,
    val productTimedOptionAttributes: ProductTimedOptionAttributes
)
