/*
 * Encodes and decodes MLScoringLog as a two-element structure: a string type at index 0 and a data
 * value at index 1 written through ScoringDataSerializer. The descriptor fixes the names and
 * indices that both directions rely on, so the addElement order must match the indices used in
 * deserialize and serialize.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MLScoringLogSerializer : GeneratedSerializer<MLScoringLog> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.inmobile.MLScoringLog", this, 2).apply {
            // The second argument is isOptional. Passing false declares both elements required.
            addElement("type", false)
            addElement("data", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        ScoringDataSerializer
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): MLScoringLog {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seen = 0
        var type: String? = null
        var data: ScoringData? = null

        loop@ while (true) {
            // Elements may arrive in any order. An index other than 0 or 1 throws
            // UnknownFieldException instead of being skipped.
            when (val index = dec.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> {
                    type = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    data = dec.decodeSerializableElement(descriptor, 1, ScoringDataSerializer, data)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // The constructor receives the seen mask with values that may be null. For example, input
        // holding only type gives seen 1 and data null.
        return MLScoringLog(seen, type, data)
    }

    override fun serialize(encoder: Encoder, value: MLScoringLog) {
        val enc = encoder.beginStructure(descriptor)
        // Both elements are always written, in descriptor order.
        enc.encodeStringElement(descriptor, 0, value.type)
        enc.encodeSerializableElement(descriptor, 1, ScoringDataSerializer, value.data)
        enc.endStructure(descriptor)
    }
}
