/*
 * Serializes ThingsToDoCountResponse as a structure with two required elements, preciseCount as
 * Int at index 0 and displayCount as String at index 1. The descriptor built in init fixes those
 * indexes, and childSerializers, deserialize and serialize all rely on the same order. deserialize
 * reads elements until the decoder reports done and records which ones appeared in a bitmask it
 * passes to the constructor. serialize writes both elements on every call.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ThingsToDoCountResponseSerializer : GeneratedSerializer<ThingsToDoCountResponse> {
    override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.ttd.ThingsToDoCountResponse", this, 2)
        // false marks the element as not optional, so both names are required in the descriptor.
        generatedDescriptor.addElement("preciseCount", false)
        generatedDescriptor.addElement("displayCount", false)
        descriptor = generatedDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): ThingsToDoCountResponse {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var displayCount: String? = null
        var decoding = true
        // Bit 1 marks preciseCount and bit 2 marks displayCount: both present gives 3, and only
        // displayCount gives 2.
        var seenMask = 0
        // These defaults, 0 and null, are what reach the constructor for any element missing from
        // the input.
        var preciseCount = 0

        while (decoding) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop; any other unmatched index
            // throws UnknownFieldException.
            val index = dec.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    preciseCount = dec.decodeIntElement(desc, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    displayCount = dec.decodeStringElement(desc, 1)
                    seenMask = seenMask or 2
                }
                -1 -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed only after the loop has consumed every element.
        dec.endStructure(desc)
        return ThingsToDoCountResponse(seenMask, preciseCount, displayCount)
    }

    override fun serialize(encoder: Encoder, value: ThingsToDoCountResponse) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeIntElement(desc, 0, value.preciseCount)
        // Indexes passed here must match the order elements were added in init.
        output.encodeStringElement(desc, 1, value.displayCount)
        output.endStructure(desc)
    }
}
