/*
 * Reads and writes DetailedBookingResponse for kotlinx.serialization through a one-element
 * descriptor whose only field, booking, is a nullable DetailedBooking handled by
 * DetailedBookingSerializer. deserialize loops over element indices until the decoder signals the
 * end. It records each field seen in a bit mask and passes that mask with the value to the
 * constructor. serialize writes the single field back.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

internal object DetailedBookingResponseSerializer : GeneratedSerializer<DetailedBookingResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse",
            this, 1).apply {
            // Passing false marks booking as required rather than optional in the descriptor.
            addElement("booking", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(DetailedBookingSerializer.nullable)
    override fun deserialize(decoder: Decoder): DetailedBookingResponse {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // Stays true while elements remain; index -1, the decoder's end marker, sets it false and
        // ends the loop.
        var decodeDone = true
        var index = 0
        var localBooking: DetailedBooking? = null
        while (decodeDone) {
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> decodeDone = false
                0 -> {
                    // Passing localBooking as the old value lets the decoder merge with or replace
                    // it if booking appears twice.
                    localBooking = composite.decodeNullableSerializableElement(descriptor,
                        0,
                        DetailedBookingSerializer,
                        localBooking)
                    // Bit 0 records that booking was read; for example, input without it leaves
                    // index at 0 and localBooking null.
                    index = index or 1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(descriptor)
        return DetailedBookingResponse(index, localBooking)
    }

    override fun serialize(encoder: Encoder, value: DetailedBookingResponse) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // This runs on every serialize with no default-value check, so the booking element is
        // passed to the encoder even when it is null.
        composite.encodeNullableSerializableElement(descriptor, 0, DetailedBookingSerializer, value.booking)
        composite.endStructure(descriptor)
    }
}
