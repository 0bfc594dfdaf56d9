/*
 * Holds a booked product's name. Equality and hash code compare only that name, and toString
 * prints it as BookedProduct.
 */
package unnamed

data class BookedProduct5(
	val name: String
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BookedProduct5) return false
		if (other.name != name) return false
		return true
	}
	override fun hashCode() = name.hashCode()
	override fun toString() = "BookedProduct(name=$name)"
}
