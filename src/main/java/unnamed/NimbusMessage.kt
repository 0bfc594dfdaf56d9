/*
 * Holds a message as Content parts with optional conversation and message references, a role that
 * defaults to NimbusSender.UNKNOWN and an optional creation time. Its serialization goes through
 * NimbusMessageSerializer. The companion builds one serializer per constructor property lazily, in
 * declaration order, and the createdAt serializer is index 4 of
 * NimbusMessageSerializer.childSerializers().
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable(with = NimbusMessageSerializer::class)
data class NimbusMessage(
    val content: List<NimbusMessage.Content>,
    val conversationRef: String? = null,
    val messageRef: String? = null,
    val role: NimbusSender = NimbusSender.UNKNOWN,
    val createdAt: OffsetDateTime? = null,
) {
    @Serializable
    sealed interface Content

    /**
     * PUBLICATION lets racing first reads build more than one serializer, but every reader gets
     * the first one stored.
     */
    companion object {
        // Element serializers in descriptor order, as NimbusMessageSerializer reads them (it uses 0, 3).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<NimbusMessage.Content>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<NimbusSender>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { NimbusMessageSerializer.childSerializers()[4] as KSerializer<Any> },
        )
    }
}
