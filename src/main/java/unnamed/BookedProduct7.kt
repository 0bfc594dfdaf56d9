/*
 * An immutable value carrying a single private name.
 */
package unnamed

data class BookedProduct7(
    private val name: String,
)
