/*
 * Converts conversation details to and from any kotlinx.serialization format through a
 * generated-style serializer. The descriptor declares five non-optional elements, and their
 * indexes fix the order used by childSerializers, deserialize and the class's own write$Self.
 * Decoding gathers elements in any order into locals plus a bitmask of those seen, then passes
 * both to the class constructor. Encoding is handed entirely to write$Self.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.velvizo.android.viatorql.dtos.conversations.ConversationBookingDetails
import com.velvizo.android.viatorql.dtos.conversations.ConversationDetails

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ConversationDetailsSerializer : GeneratedSerializer<ConversationDetails> {

    /**
     * The element names and the count of five must stay in line with the class, and every element
     * is marked non-optional.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                    "com.velvizo.android.viatorql.dtos.conversations.ConversationDetails",
                    this,
                    5
            ).apply {
                addElement("conversationBookingDetails", false)
                addElement("active", false)
                addElement("conversationReference", false)
                addElement("hasMoreMessages", false)
                addElement("messages", false)
            }

    /**
     * Entries follow descriptor index order, and the messages serializer comes from the class's
     * lazily built child serializer array at index 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = ConversationDetails.`$childSerializers`
        val booleanSerializer = Boolean.serializer()
        return arrayOf(
                ConversationBookingDetails.serializer().nullable,
                booleanSerializer,
                String.serializer().nullable,
                booleanSerializer,
                lazySerializers[4].value
        )
    }

    override fun deserialize(decoder: Decoder): ConversationDetails {
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = ConversationDetails.`$childSerializers`
        // Bit n is set when element n is decoded. For example, reading only active and messages
        // gives 2 or 0x10 = 0x12.
        var seen = 0
        var active = false
        var hasMoreMessages = false
        var conversationBookingDetails: ConversationBookingDetails? = null
        var conversationReference: String? = null
        var messages: List<*>? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded against what was already read.
                    conversationBookingDetails = composite.decodeNullableSerializableElement(
                            descriptor, 0, ConversationBookingDetails.serializer(), conversationBookingDetails
                    )
                    seen = seen or 1
                }
                1 -> {
                    active = composite.decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    conversationReference = composite.decodeNullableSerializableElement(
                            descriptor, 2, String.serializer(), conversationReference
                    )
                    seen = seen or 4
                }
                3 -> {
                    hasMoreMessages = composite.decodeBooleanElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    messages = composite.decodeSerializableElement(
                            descriptor, 4, lazySerializers[4].value as KSerializer<List<*>?>, messages
                    )
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // seen is passed first so the constructor receives which elements were actually present.
        // Fields never read are still at their initial values here.
        return ConversationDetails(seen, conversationBookingDetails, active, conversationReference, hasMoreMessages, messages, null)
    }

    /**
     * Only the begin and end of the structure are handled here; the field writes happen inside
     * write$Self.
     */
    override fun serialize(encoder: Encoder, value: ConversationDetails) {
        val composite = encoder.beginStructure(descriptor)
        ConversationDetails.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
