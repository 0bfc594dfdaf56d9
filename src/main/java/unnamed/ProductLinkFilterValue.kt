/*
 * Holds a filter value tagged by __typename, with two nullable variant fields: one for an
 * attraction and one for a destination.
 */
package unnamed

data class ProductLinkFilterValue(
    public val __typename: String,
    public val onProductLinkOptionFilterValueWithAttraction: OnProductLinkOptionFilterValueWithAttraction?,
    public val onProductLinkOptionFilterValueWithDestination:
        OnProductLinkOptionFilterValueWithDestination?,
) {
    /**
     * Labels the output "Value" instead of the class name, while keeping the field order of the
     * default data-class text.
     */
    override fun toString(): String =
        "Value(__typename=$__typename, onProductLinkOptionFilterValueWithAttraction=" +
            "$onProductLinkOptionFilterValueWithAttraction, onProductLinkOptionFilterValueWithDestination=" +
            "$onProductLinkOptionFilterValueWithDestination)"
}
