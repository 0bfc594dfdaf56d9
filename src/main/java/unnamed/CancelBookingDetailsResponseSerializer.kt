/*
 * Serializes CancelBookingDetailsResponse with kotlinx.serialization as a four-element structure:
 * quote, reasons, bannerType and isBookingPending, in that index order. The descriptor built once
 * in init fixes those indexes, and childSerializers, deserialize and serialize all depend on them.
 * reasons and bannerType take their serializers from the class's own childSerializers array at
 * indexes 1 and 2.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingCancellationQuote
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

@InternalSerializationApi
object CancelBookingDetailsResponseSerializer : GeneratedSerializer<CancelBookingDetailsResponse> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor(
                serialName = "com.velvizo.android.viatorql.dtos.booking.CancelBookingDetailsResponse",
                generatedSerializer = this,
                elementsCount = 4,
            )
        // Adding the elements in this order assigns them indexes 0 to 3, and isOptional = false
        // marks all four as required in the descriptor.
        serialDescriptor.addElement(name = "quote", isOptional = false)
        serialDescriptor.addElement(name = "reasons", isOptional = false)
        serialDescriptor.addElement(name = "bannerType", isOptional = false)
        serialDescriptor.addElement(name = "isBookingPending", isOptional = false)
        descriptor = serialDescriptor
    }

    /**
     * Returns the element serializers in descriptor order. The first three are wrapped as nullable
     * because those fields may be null, while isBookingPending uses the plain Boolean serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializerArr = CancelBookingDetailsResponse.childSerializers
        return arrayOf(
            BookingCancellationQuoteSerializer.nullable,
            serializerArr[1].value.nullable,
            serializerArr[2].value.nullable,
            Boolean.Companion.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): CancelBookingDetailsResponse {
        val composite = decoder.beginStructure(descriptor)
        val serializerArr = CancelBookingDetailsResponse.childSerializers
        var isBookingPending = false
        var decoding = true
        var quote: BookingCancellationQuote? = null
        var reasons: List<*>? = null
        var bannerType: CancellationBannerType? = null
        // Records one bit per index that appeared (1, 2, 4, 8). For example, input carrying only
        // quote and isBookingPending gives 1 or 8 = 9.
        var seenMask = 0
        while (decoding) {
            // decodeElementIndex returns -1 (DECODE_DONE) once the structure is exhausted.
            // Elements may arrive in any order, so each branch is chosen by index.
            val index = composite.decodeElementIndex(descriptor)
            if (index == -1) {
                decoding = false
            } else if (index == 0) {
                quote = composite.decodeNullableSerializableElement(descriptor, 0, BookingCancellationQuoteSerializer, quote)
                seenMask = seenMask or 1
            } else if (index == 1) {
                reasons = composite.decodeNullableSerializableElement(descriptor, 1, serializerArr[1].value, reasons) as List<*>?
                seenMask = seenMask or 2
            } else if (index == 2) {
                bannerType =
                    composite.decodeNullableSerializableElement(descriptor, 2, serializerArr[2].value, bannerType) as CancellationBannerType?
                seenMask = seenMask or 4
            } else if (index != 3) {
                // Any index outside 0 to 3 is rejected with an exception rather than skipped.
                throw UnknownFieldException(index)
            } else {
                isBookingPending = composite.decodeBooleanElement(descriptor, 3)
                seenMask = seenMask or 8
            }
        }
        composite.endStructure(descriptor)
        // The mask is passed first so the constructor learns which fields the input carried.
        // Fields that were never seen keep null or false.
        return CancelBookingDetailsResponse(seenMask, quote, reasons, bannerType, isBookingPending)
    }

    /**
     * Always hands all four elements to the encoder in index order, nulls included.
     */
    override fun serialize(encoder: Encoder, value: CancelBookingDetailsResponse) {
        val composite = encoder.beginStructure(descriptor)
        val serializerArr = CancelBookingDetailsResponse.childSerializers
        composite.encodeNullableSerializableElement(descriptor, 0, BookingCancellationQuoteSerializer, value.quote)
        composite.encodeNullableSerializableElement(descriptor, 1, serializerArr[1].value, value.reasons)
        composite.encodeNullableSerializableElement(descriptor, 2, serializerArr[2].value, value.bannerType)
        composite.encodeBooleanElement(descriptor, 3, value.isBookingPending)
        composite.endStructure(descriptor)
    }
}
