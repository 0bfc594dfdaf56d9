/*
 * A serializable value that pairs a message id with a timestamp and is compared field by field.
 */
package unnamed

import kotlinx.serialization.Serializable
@Serializable
class AntiReplayToken(
    val messageId: String,
    val messageTs: Long
) {

    /**
     * Both arguments are required and a new instance is always returned.
     */
    fun copy(messageId: String, messageTs: Long): AntiReplayToken {
        return AntiReplayToken(messageId, messageTs)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AntiReplayToken) {
            return false
        }
        return messageId == other.messageId && messageTs == other.messageTs
    }

    override fun hashCode(): Int {
        // The upper 32 bits of the timestamp are folded into the lower bits with xor, then 31
        // times the id's hash is added.
        return (messageTs xor (messageTs ushr 32)).toInt() + messageId.hashCode() * 31
    }

    override fun toString(): String {
        // The printed name is AntiReplay, not the class name.
        return "AntiReplay(messageId=$messageId, messageTs=$messageTs)"
    }
}
