/*
 * Converts BookingTicket.Barcode.PDF417 to and from a kotlinx.serialization format with one string
 * element, imageBase64, at index 0, handled the same way as in I25Serializer. Decoding notes in a
 * bit mask whether the element was seen and passes that mask to the constructor. Encoding always
 * writes the element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PDF417Serializer: GeneratedSerializer<BookingTicket.Barcode.PDF417> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTicket.Barcode.PDF417", this, 1).apply {
        addElement("imageBase64", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): BookingTicket.Barcode.PDF417 {
        val input = decoder.beginStructure(descriptor)
        // The mask ends as 1 when imageBase64 was read and as 0 when the input lacked it, which
        // leaves the local null.
        var bitMask = 0
        var imageBase64: String? = null
        var endOfStructure = false
        while(!endOfStructure) {
            // -1 ends the structure, and an index other than 0 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when(index) {
                -1 -> endOfStructure = true // no more elements
                0 -> {
                    // A repeated imageBase64 key overwrites the earlier value, and the bit is
                    // already set.
                    imageBase64 = input.decodeStringElement(descriptor, index)
                    bitMask = bitMask or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return BookingTicket.Barcode.PDF417(bitMask, imageBase64)
    }

    override fun serialize(encoder: Encoder, value: BookingTicket.Barcode.PDF417) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.imageBase64)
        output.endStructure(descriptor)
    }
}
