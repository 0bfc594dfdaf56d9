/*
 * Serializes and deserializes BookingsSummaryResponse as a structure with one element, upcoming,
 * using the element serializer that the response class exposes at index 0. Deserializing reads
 * element indices until the decoder signals the end. It records in a bit mask which elements
 * appeared, then passes the mask with the decoded list to the constructor that takes both.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingsSummaryResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

public object BookingsSummaryResponseSerializer : GeneratedSerializer<BookingsSummaryResponse> {
    override public val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingsSummaryResponse", this, 1).apply {
            // false marks upcoming as not optional in the descriptor.
            addElement("upcoming", false)
        }

    override public fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BookingsSummaryResponse.childSerializers[0].value,
    )

    override public fun serialize(encoder: Encoder, value: BookingsSummaryResponse) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(descriptor, 0, BookingsSummaryResponse.childSerializers[0].value, value.upcoming)
        compositeOutput.endStructure(descriptor)
    }

    override public fun deserialize(decoder: Decoder): BookingsSummaryResponse {
        val input = decoder.beginStructure(descriptor)
        val serializers = BookingsSummaryResponse.childSerializers
        var list: List<*>? = null
        var seenMask = 0

        while (true) {
            val index = input.decodeElementIndex(descriptor)
            // -1 marks the end of the structure
            if (index == -1) break

            when (index) {
                0 -> {
                    // The list decoded so far is passed as the previous value, and bit 0 records
                    // that upcoming was seen.
                    list = input.decodeSerializableElement(descriptor, 0, serializers[0].value, list) as List<*>?
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after the loop has consumed every element.
        input.endStructure(descriptor)

        return BookingsSummaryResponse(seenMask, list)
    }
}
