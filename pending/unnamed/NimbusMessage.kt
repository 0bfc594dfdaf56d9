package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

@Serializable(with = NimbusMessageSerializer::class)
data class NimbusMessage(
    val content: List<NimbusMessage.Content>,
    val conversationRef: String? = null,
    val messageRef: String? = null,
    val role: NimbusSender = NimbusSender.UNKNOWN,
    val createdAt: OffsetDateTime? = null,
) {
    /**
     * Sealed so the serializer can encode each subtype with a type discriminator.
     */
    @Serializable
    sealed interface Content
}
