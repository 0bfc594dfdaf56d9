/*
 * Single-name product value whose toString reports it as BookedProduct.
 */
package unnamed

data class BookedProduct3(
    val name: String
) {
    override fun toString(): String = "BookedProduct(name=$name)"
}
