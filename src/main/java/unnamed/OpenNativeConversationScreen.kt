/*
 * Dial action that carries a booking id; equality, hashing and the string form all depend on
 * bookingId alone.
 */
package unnamed

class OpenNativeConversationScreen(
    val bookingId: String
): BaseDialAction() {
    
override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of any other type is unequal, whatever it contains.
        if (other !is OpenNativeConversationScreen) return false

        if (bookingId != other.bookingId) return false

        return true
    }

override fun hashCode(): Int {
        return bookingId.hashCode()
    }

override fun toString(): String {
        return "OpenNativeConversationScreen(bookingId=$bookingId)"
    }

}
