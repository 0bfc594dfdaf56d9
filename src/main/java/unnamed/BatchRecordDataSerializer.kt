/*
 * Converts BatchRecordData to and from kotlinx.serialization formats as a structure with two
 * required string elements, message and createdOn. serialize writes both elements in index order.
 * deserialize accepts them in any order and records which ones arrived in a bit mask. That mask
 * goes to the BatchRecordData constructor along with the two values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BatchRecordDataSerializer : GeneratedSerializer<BatchRecordData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.kmm.remotewriter.BatchRecordData", BatchRecordDataSerializer, 2).apply {
            // Passing false marks the element as required, not optional.
            addElement("message", false)
            addElement("createdOn", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): BatchRecordData = decoder.decodeStructure(descriptor) {
        var message: String? = null
        var createdOn: String? = null
        // bit mask of the fields that were read
        var seen = 0

        // The loop reads elements until DECODE_DONE, in whatever order the input gives. Any index
        // other than 0 or 1 throws UnknownFieldException.
        loop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    message = decodeStringElement(descriptor, 0)
                    // If only message was read, seen is 1. If only createdOn was read, it is 2,
                    // and if both were read, it is 3.
                    seen = seen or 1
                }
                1 -> {
                    createdOn = decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // A field that never arrived stays null and is passed as null, and its bit in seen stays
        // clear.
        BatchRecordData(seen, message, createdOn)
    }

    /**
     * Both elements are always written, in the same index order that the descriptor uses.
     */
    override fun serialize(encoder: Encoder, value: BatchRecordData) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.message)
        encodeStringElement(descriptor, 1, value.createdOn)
    }
}
