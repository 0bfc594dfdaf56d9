/*
 * Serializes SearchResultSource as a structure with two nullable elements: a string reference at
 * index 0 and a double score at index 1. The descriptor, childSerializers and the decode and
 * encode calls all use that index order, so it must stay the same in each. Decoding takes elements
 * in whatever order the decoder gives them and passes a mask of the ones it saw to the
 * constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.search.SearchResultSource
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SearchResultSourceSerializer : GeneratedSerializer<SearchResultSource> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.search.SearchResultSource", this, 2).apply {
            addElement("candidateSourceRef", isOptional = false)
            addElement("candidateGeneratorScore", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            Double.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): SearchResultSource {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Bit 0 is set once candidateSourceRef is read and bit 1 once candidateGeneratorScore is,
        // so input holding only the score gives flags 2.
        var flags = 0
        var candidateSourceRef: String? = null
        var candidateGeneratorScore: Double? = null

        loop@ while (true) {
            val idx = compositeDecoder.decodeElementIndex(descriptor)
            when (idx) {
                DECODE_DONE -> break@loop
                0 -> {
                    candidateSourceRef = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), candidateSourceRef)
                    flags = flags or 0x00000001
                }
                1 -> {
                    candidateGeneratorScore = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), candidateGeneratorScore)
                    flags = flags or 0x00000002
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // The mask travels with both values, so a field decoded as null and a field never seen
        // reach the constructor with different flags.
        return SearchResultSource(flags, candidateSourceRef, candidateGeneratorScore)
    }

    override fun serialize(encoder: Encoder, value: SearchResultSource) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        // Both elements are always written, whether null or not.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.candidateSourceRef)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.candidateGeneratorScore)

        compositeEncoder.endStructure(descriptor)
    }
}
