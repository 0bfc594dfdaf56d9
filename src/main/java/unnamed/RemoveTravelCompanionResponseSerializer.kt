/*
 * Serializer for RemoveTravelCompanionResponse, whose only element is the nullable string
 * bookingId at index 0. descriptor, childSerializers, deserialize and serialize all use that
 * index. deserialize records in a one-bit mask whether bookingId was present and passes the mask
 * to the RemoveTravelCompanionResponse constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.RemoveTravelCompanionResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object RemoveTravelCompanionResponseSerializer :
    GeneratedSerializer<RemoveTravelCompanionResponse> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.velvizo.android.viatorql.dtos.booking.RemoveTravelCompanionResponse",
                this,
                1
            )
        // The false flag marks bookingId as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("bookingId", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): RemoveTravelCompanionResponse {
        val descriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var bookingId: String? = null
        var z: Boolean
        // i gets bit 1 once index 0 is decoded, even for an explicit null. A bookingId of null
        // gives i = 1 and a null bookingId, while input without the key gives i = 0 and also a
        // null bookingId.
        var i = 0
        z = true
        while (z) {
            val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
            // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
            when (decodeElementIndex) {
                -1 -> z = false
                0 -> {
                    bookingId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 0,
                        StringSerializer, bookingId
                    ) as String?
                    i = i or 1
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return RemoveTravelCompanionResponse(i, bookingId)
    }

    override fun serialize(encoder: Encoder, value: RemoveTravelCompanionResponse) {
        val descriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // bookingId is handed to the encoder even when it is null.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.bookingId)
        compositeEncoder.endStructure(descriptor)
    }
}
