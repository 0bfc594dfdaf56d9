/*
 * Holds one booking (its id, booked product and optional product) as a value type whose equality,
 * hash and text form all cover the same three fields.
 */
package unnamed

class Booking7(
    val id: String,
    val bookedProduct: BookedProduct4,
    val product: BookingProduct?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Booking7

        if (id != other.id) return false
        if (bookedProduct != other.bookedProduct) return false
        if (product != other.product) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + bookedProduct.hashCode()
        // A null product adds 0, so hashing agrees with equals, which treats two null products as
        // equal.
        result = 31 * result + (product?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Booking(id=$id, bookedProduct=$bookedProduct, product=$product)"
    }
}
