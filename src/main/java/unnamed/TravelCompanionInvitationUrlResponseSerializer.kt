/*
 * kotlinx.serialization serializer for a response with one required string element,
 * travelCompanionInvitationUrl. deserialize walks the element indices the decoder yields, notes
 * whether the element was seen, and hands that fact to the response constructor as a bit mask next
 * to the value. serialize writes the single element between beginStructure and endStructure, and
 * descriptor supplies the name and index that both directions rely on.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object TravelCompanionInvitationUrlResponseSerializer : GeneratedSerializer<TravelCompanionInvitationUrlResponse> {
    /**
     * Element 0 is marked non-optional, and index 0 is the one that decodeStringElement and
     * encodeStringElement use below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlResponse", this, 1).apply {
        addElement("travelCompanionInvitationUrl", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): TravelCompanionInvitationUrlResponse {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var field0: String? = null
        var seenField0 = false

        lop@ while (true) {
            // DECODE_DONE ends the loop, and 0 is the only known index. Any other index, such as 1
            // from an input with an extra element, throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@lop
                0 -> {
                    field0 = composite.decodeStringElement(descriptor, 0)
                    seenField0 = true
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // The mask is 1 when the field arrived and 0 when it did not, in which case field0 is
        // still null.
        return TravelCompanionInvitationUrlResponse(
            if (seenField0) 1 else 0,
            field0,
        )
    }

    override fun serialize(encoder: Encoder, value: TravelCompanionInvitationUrlResponse) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // The element is written on every call because it is non-optional and has no default to
        // skip.
        composite.encodeStringElement(descriptor, 0, value.travelCompanionInvitationUrl)
        composite.endStructure(descriptor)
    }
}
