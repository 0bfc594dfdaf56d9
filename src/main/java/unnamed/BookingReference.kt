/*
 * A DescriptionItem carrying one booking reference string; two items are equal exactly when their
 * strings are equal, and the hash is the string's hash.
 */
package unnamed

class BookingReference(val bookingReference: String) : DescriptionItem() {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is BookingReference) {
                val that = other as BookingReference
                if (this.bookingReference == that.bookingReference) return true
            }
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        return this.bookingReference.hashCode()
    }

    override fun toString(): String {
        // Renders as BookingReference(bookingReference=<value>), with the value and closing
        // parenthesis appended by PayloadUtils.
        return PayloadUtils.appendCharAndGet(
            StringBuilder("BookingReference(bookingReference="), this.bookingReference, ')'
        )
    }
}
