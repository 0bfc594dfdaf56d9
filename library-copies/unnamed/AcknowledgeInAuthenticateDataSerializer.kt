// Library copy of the InMobile device-security SDK's plugin-generated serializer of AcknowledgeInAuthenticateMessage.Data; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Converts AcknowledgeInAuthenticateMessage.Data to and from a kotlinx.serialization structure
 * with three string elements: confirmationId, response and eventId. The descriptor fixes the
 * element names and indexes that both serialize and deserialize pass to the encoder and decoder.
 * childSerializers lists the matching serializer for each element, with the first and third
 * nullable. deserialize accepts elements in whatever order the decoder yields them, records each
 * one in a bit mask, and passes the mask with the values to the Data constructor.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal object AcknowledgeInAuthenticateDataSerializer :
    GeneratedSerializer<AcknowledgeInAuthenticateMessage.Data> {
    override val descriptor: SerialDescriptor
            = run {
        // The count of 3 must match the three addElement calls below. An element's index is its
        // position in add order, which is why deserialize maps 0, 1 and 2 to these fields in this
        // order.
        val result = PluginGeneratedSerialDescriptor("com.inmobile.sse.models.appobjects.AcknowledgeInAuthenticateMessage.Data", this, 3)
        result.addElement("confirmationId", false)
        result.addElement("response", false)
        result.addElement("eventId", false)
        result
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        kotlinx.serialization.internal.StringSerializer.nullable,
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer.nullable
    )
    override fun deserialize(decoder: Decoder): AcknowledgeInAuthenticateMessage.Data {
        // seen1 is a bit mask of the elements actually read: 1 for confirmationId, 2 for response,
        // 4 for eventId. Reading only response and eventId gives 2 or 4 = 6.
        var seen1 = 0
        var confirmationId: String? = null
        var response: String? = null
        var eventId: String? = null
        val input = decoder.beginStructure(descriptor)
        var read = true
        while (read) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    confirmationId = input.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, confirmationId)
                    seen1 = seen1 or 1
                }
                1 -> {
                    // response is read as a plain string, unlike its nullable neighbours, matching
                    // the non-null serializer at index 1 in childSerializers.
                    response = input.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    eventId = input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, eventId)
                    seen1 = seen1 or 4
                }
                // DECODE_DONE ends the loop, and any index outside 0..2 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> read = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // response is still typed String? here, so the mask is what tells the constructor which
        // elements were present.
        return AcknowledgeInAuthenticateMessage.Data(
            seen1,
            confirmationId,
            response,
            eventId
        )
    }
    override fun serialize(encoder: Encoder, `value`: AcknowledgeInAuthenticateMessage.Data) {
        val output = encoder.beginStructure(descriptor)
        // Elements are written in index order 0, 1, 2, each with the serializer listed for that
        // index.
        output.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, `value`.confirmationId)
        output.encodeStringElement(descriptor, 1, `value`.response)
        output.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, `value`.eventId)
        output.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
