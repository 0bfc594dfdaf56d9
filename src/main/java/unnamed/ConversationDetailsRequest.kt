/*
 * Value object for a paged conversation lookup by conversation or booking reference, compared by
 * all three fields. A page size of 10 is fixed: it appears in toString and adds a constant to the
 * hash but is not a field.
 */
package unnamed

class ConversationDetailsRequest(
    val conversationReference: String?,
    val bookingReference: String?,
    val page: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationDetailsRequest) return false
        val that: ConversationDetailsRequest = other
        return this.conversationReference == that.conversationReference &&
                this.bookingReference == that.bookingReference &&
                this.page == that.page
    }

    override fun hashCode(): Int {
        val h1: Int = if (this.conversationReference == null) 0 else this.conversationReference.hashCode()
        val h2: Int
        h2 = ((h1 * 31) + (if (this.bookingReference == null) 0 else this.bookingReference.hashCode())) * 31
        // Int.hashCode is the value itself, so the fixed page size adds 10. Null references hash
        // as 0, so equal requests get equal hashes.
        return MiscUtils2.hashCombine(this.page, h2, 31) + 10.hashCode()
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("ConversationDetailsRequest(conversationReference=")
        sb.append(this.conversationReference)
        sb.append(", bookingReference=")
        sb.append(this.bookingReference)
        sb.append(", page=")
        sb.append(this.page)
        sb.append(", pageSize=")
        sb.append(10)
        sb.append(')')
        return sb.toString()
    }
}
