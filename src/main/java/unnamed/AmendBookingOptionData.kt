/*
 * Wraps an optional amend-booking result as a CreateWishlistEvent, with hand-written equality,
 * hashing and string form.
 */
package unnamed

data class AmendBookingOptionData(
    val amendBookingOption: AmendBookingOptionResult?
) : CreateWishlistEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AmendBookingOptionData) {
            return false
        }
        if (amendBookingOption != other.amendBookingOption) {
            return false
        }
        return true
    }

    /**
     * Only the nested success value feeds the hash, and a null result hashes to 0, so instances
     * that differ elsewhere can share a hash.
     */
    override fun hashCode(): Int {
        return amendBookingOption?.success?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(amendBookingOption=$amendBookingOption)"
    }

}
