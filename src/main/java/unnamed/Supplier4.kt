/*
 * Pairs a __typename with supplier attributes; toString labels it Supplier rather than Supplier4.
 */
package unnamed

data class Supplier4(
    val __typename: String,
    val supplierAttributes: SupplierAttributes,
) {
    override fun toString(): String = "Supplier(__typename=" + __typename + ", supplierAttributes=" + supplierAttributes + ")"
}
