/*
 * Reads and writes CancelBookingResponse as a structure with one element, success, a Boolean that
 * may be null, using the built-in Boolean serializer wrapped as nullable.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CancelBookingResponseSerializer : GeneratedSerializer<CancelBookingResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.CancelBookingResponse", this, 1).apply {

        addElement("success", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer().nullable)

    override fun deserialize(decoder: Decoder): CancelBookingResponse {
        val beginStructure = decoder.beginStructure(descriptor)
        var success: Boolean? = null
        var seenElements = 0
        // Decoding stops at index -1, and any index other than 0 throws UnknownFieldException. An
        // explicit null and a missing success both leave success null, and the two cases differ
        // only in seenElements being 1 or 0.
        while (true) {
            val index = beginStructure.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                } else {
                    success = beginStructure.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), success)
                    seenElements = 1
                }
            } else {
                break
            }
        }
        beginStructure.endStructure(descriptor)
        return CancelBookingResponse(seenElements, success)
    }

    override fun serialize(encoder: Encoder, value: CancelBookingResponse) {
        val beginStructure = encoder.beginStructure(descriptor)
        // Element 0 is always written, including when success is null; in that case the nullable
        // encoder emits a null value.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.success)
        beginStructure.endStructure(descriptor)
    }
}
