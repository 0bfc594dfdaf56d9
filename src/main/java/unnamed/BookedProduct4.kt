/*
 * Holds a booked product's supplier as a value-compared record.
 */
package unnamed

data class BookedProduct4(
    val supplier: Supplier5
)
