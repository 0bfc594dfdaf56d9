/*
 * Converts an S25 barcode to and from a structure holding a single required imageBase64 string at
 * index 0. Deserialize reads elements until the decoder reports the end and sets seen to 1 if the
 * image appeared. It then passes the mask and the possibly null value to the S25 constructor.
 * Serialize always writes the string at index 0.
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

object S25Serializer : GeneratedSerializer<BookingTicket.Barcode.S25> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTicket.Barcode.S25", S25Serializer, 1).apply {
            addElement("imageBase64", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): BookingTicket.Barcode.S25 {
        with(decoder.beginStructure(descriptor)) {
            // Bit mask of the elements found in the input
            var seen = 0
            var imageBase64: String? = null
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> {
                        imageBase64 = decodeStringElement(descriptor, 0)
                        // Assigning 1 instead of OR-ing is enough because there is only one
                        // element. A missing image leaves seen at 0.
                        seen = 1
                    }
                    // End of the structure
                    -1 -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }
            endStructure(descriptor)
            // Nothing here checks that the required element arrived; seen = 0 with a null image is
            // passed through unchanged.
            return BookingTicket.Barcode.S25(seen, imageBase64)
        }
    }

    override fun serialize(encoder: Encoder, value: BookingTicket.Barcode.S25) {
        with(encoder.beginStructure(descriptor)) {
            // Written on every call, since the element is not optional.
            encodeStringElement(descriptor, 0, value.imageBase64)
            endStructure(descriptor)
        }
    }
}
