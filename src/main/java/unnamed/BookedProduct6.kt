/*
 * Value type holding one product name; toString prints it as BookedProduct.
 */
package unnamed

data class BookedProduct6(
    val name: String,
) {
    override fun toString(): String = "BookedProduct(name=$name)"
}
