/*
 * Pairs a __typename string with product inclusion/exclusion detail attributes; toString labels
 * the output Inclusion, not Inclusion2.
 */
package unnamed

data class Inclusion2(
    val __typename: String,
    val productInclusionExclusionDetailAttributes: ProductInclusionExclusionDetail,
) {
    override fun toString(): String =
        "Inclusion(__typename=$__typename, productInclusionExclusionDetailAttributes=$productInclusionExclusionDetailAttributes)"
}
