/*
 * Holds two Apollo Optional fields with hand-written structural equality, hash and string form.
 */
package unnamed

import com.apollographql.apollo.api.Optional

class ConversationIdentifierInput(conversationReference: Optional<*>, bookingReference: Optional<*>) {
    val conversationReference = conversationReference
    val bookingReference = bookingReference

    override fun toString(): String {
        return "ConversationIdentifierInput(conversationReference=" + conversationReference + ", bookingReference=" + bookingReference + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationIdentifierInput) return false
        if (conversationReference != other.conversationReference) return false
        if (bookingReference != other.bookingReference) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 times the conversation hash plus the booking hash. For example, hashes 2
        // and 5 give 67, while swapping them gives 157.
        var i = conversationReference.hashCode() * 31
        return i + bookingReference.hashCode()
    }
}
