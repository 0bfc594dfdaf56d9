@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ConversationStartersResponseSerializer::class)
internal class ConversationStartersResponse(val messages: List<String?>) {
    // Used by ConversationStartersResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, messages: List<*>?) : this(
        messages = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, ConversationStartersResponseSerializer.descriptor); messages as List<String?> },
    )


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ConversationStartersResponse) {
            return false
        }
        // Equality compares list contents in order, null elements included.
        return this.messages == other.messages
    }

    override fun hashCode(): Int = messages.hashCode()

    /**
     * Prints the name NimbusConversationStartersResponse, not this class's name.
     */
    override fun toString(): String = "NimbusConversationStartersResponse(messages=$messages)"

    companion object {
        // Element serializers in descriptor order, as ConversationStartersResponseSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String?>>() as KSerializer<Any> },
        )
    }
}
