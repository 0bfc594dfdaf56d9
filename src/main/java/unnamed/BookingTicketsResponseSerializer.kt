/*
 * Reads and writes BookingTicketsResponse as a structure with one element, "ticketsOrVouchers",
 * whose value may be null. Deserializing reads elements in a loop until the decoder signals the
 * end, keeps a bitmask of which indices arrived, and passes that mask with the value to the
 * BookingTicketsResponse constructor. Serializing always writes element 0, including when it is
 * null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTicketsOrVouchers
import com.velvizo.android.viatorql.dtos.booking.BookingTicketsOrVouchersSerializer
import com.velvizo.android.viatorql.dtos.booking.BookingTicketsResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object BookingTicketsResponseSerializer : GeneratedSerializer<BookingTicketsResponse> {
    /**
     * The descriptor lists exactly one element; index 0 in both deserialize and serialize refers
     * to "ticketsOrVouchers", and false marks it as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTicketsResponse", this, 1).apply {
        addElement("ticketsOrVouchers", false)
    }

    /**
     * Element 0 maps to the nullable form of BookingTicketsOrVouchersSerializer, so a null value
     * is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BookingTicketsOrVouchersSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): BookingTicketsResponse {
        val descriptor = BookingTicketsResponseSerializer.descriptor

        var field1: BookingTicketsOrVouchers? = null

        // Bit i is set once element i has been decoded; the mask goes to the constructor as its
        // first argument.
        var seen1 = 0

        val input = decoder.beginStructure(descriptor)



        while (true) {
            val index = input.decodeElementIndex(descriptor)

            if (index == CompositeDecoder.DECODE_DONE) break

            when (index) {
                // The current field1 is passed as the previous value, so a repeated key reuses
                // what was already read.
                0 -> field1 = input.decodeNullableSerializableElement(descriptor, index, BookingTicketsOrVouchersSerializer, field1)
                else -> throw UnknownFieldException(index)
            }
            // Example: decoding index 0 gives seen1 = 0 or (1 shl 0) = 1; if the key never
            // appears, seen1 stays 0 and field1 stays null.
            seen1 = seen1 or (1 shl index)
        }

        // Runs only after DECODE_DONE, which closes the structure opened by beginStructure.
        input.endStructure(descriptor)

        return BookingTicketsResponse(
            seen1,
            field1
        )
    }

    override fun serialize(encoder: Encoder, value: BookingTicketsResponse) {
        val descriptor = BookingTicketsResponseSerializer.descriptor

        val output = encoder.beginStructure(descriptor)
        // Element 0 is written on every call, so a null ticketsOrVouchers is emitted as an
        // explicit null rather than left out.
        output.encodeNullableSerializableElement(descriptor, 0, BookingTicketsOrVouchersSerializer, value.ticketsOrVouchers)
        output.endStructure(descriptor)
    }
}
