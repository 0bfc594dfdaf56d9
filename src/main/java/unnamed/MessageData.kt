/*
 * Pairs a message's text with its author as a value type: two instances are equal, and hash alike,
 * when both author and text match, and toString shows both fields.
 */
package unnamed

class MessageData(
	val messageAuthor: ItemType,
	val message: String
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MessageData) return false
		if (this.messageAuthor != other.messageAuthor) return false
		if (this.message != other.message) return false

		return true
	}

	override fun hashCode(): Int {
		var result = messageAuthor.hashCode()
		result = 31 * result + message.hashCode()
		return result
	}

	override fun toString(): String = StringBuilder().apply {
		append("MessageData(messageAuthor=")
		append(messageAuthor)
		append(", message=")
		append(message)
		append(')')
	}.toString()
}
