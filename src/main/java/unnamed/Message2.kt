/*
 * Holds a __typename string and its MessageAttributes, with equals, hashCode and toString over
 * both fields.
 */
package unnamed

class Message2(__typename: String, messageAttributes: MessageAttributes) {
  val __typename: String
  val messageAttributes: MessageAttributes
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Message2) {
      return false
    }
    if (__typename != other.__typename) {
      return false
    }
    return if (messageAttributes != other.messageAttributes) {
      false
    } else true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + messageAttributes.hashCode()
    return result
  }

  override fun toString(): String {
    return "Message(__typename=$__typename, messageAttributes=$messageAttributes)"
  }

  /**
   * The vals are declared without initializers, so this block must assign both of them from the
   * constructor parameters.
   */
  init {
    this.__typename = __typename
    this.messageAttributes = messageAttributes
  }
}
