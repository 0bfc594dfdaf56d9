/*
 * Holds a shelf's GraphQL typename and optional product-shelf data, printed as Shelf.
 */
package unnamed

data class Shelf2(
    val __typename: String,
    val onCmsProductShelf: ProductShelfData?,
) {
    override fun toString(): String = "Shelf(__typename=" + __typename + ", onCmsProductShelf=" + onCmsProductShelf + ")"
}
