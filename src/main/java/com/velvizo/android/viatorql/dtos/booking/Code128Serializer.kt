/*
 * Converts a Code128 barcode to and from a structure with one required string element,
 * imageBase64, at index 0. Decoding loops over the indices the decoder reports and records in seen
 * whether the image arrived. It then hands both the mask and the value to the Code128 constructor.
 * Encoding always writes the string.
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

object Code128Serializer : GeneratedSerializer<BookingTicket.Barcode.Code128> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTicket.Barcode.Code128", Code128Serializer, 1).apply {
            addElement("imageBase64", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): BookingTicket.Barcode.Code128 {
        with(decoder.beginStructure(descriptor)) {
            // Bit mask of the elements found in the input
            var seen = 0
            var imageBase64: String? = null
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> {
                        imageBase64 = decodeStringElement(descriptor, 0)
                        // With a single element the mask is simply 1. It stays 0 if the input
                        // lacks imageBase64, and the value is then still null.
                        seen = 1
                    }
                    // End of the structure
                    -1 -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }
            endStructure(descriptor)
            // No presence check is made here, so an input without the image reaches the
            // constructor with seen = 0 and a null image.
            return BookingTicket.Barcode.Code128(seen, imageBase64)
        }
    }

    override fun serialize(encoder: Encoder, value: BookingTicket.Barcode.Code128) {
        with(encoder.beginStructure(descriptor)) {
            // The element is non-optional and is written on every call.
            encodeStringElement(descriptor, 0, value.imageBase64)
            endStructure(descriptor)
        }
    }
}
