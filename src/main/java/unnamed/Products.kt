/*
 * Holds a total product count together with a rounded count stored as text.
 */
package unnamed

data class Products(
    val totalProductCount: Int,
    val roundedTotalProductCount: String,
)
