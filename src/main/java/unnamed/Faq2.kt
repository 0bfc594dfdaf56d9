/*
 * Pairs a __typename with FAQ attributes. toString labels it Faq rather than Faq2.
 */
package unnamed

data class Faq2(
    val __typename: String,
    val productFaqAttributes: ProductFaqAttributes,
) {
    override fun toString(): String =
        "Faq(__typename=$__typename, productFaqAttributes=$productFaqAttributes)"
}
