/*
 * Serializes and deserializes FreeTextSearchDebugInfo through kotlinx.serialization, using seven
 * nullable, optional elements indexed 0 to 6. deserialize asks the decoder for element indices
 * until it signals the end. It decodes each element into a local variable and sets one bit per
 * element it reads in bitfield_0. It then passes that bitfield to the class constructor along with
 * the values. serialize writes an element only when its value is non-null or the encoder asks for
 * defaults. The list-valued elements at indices 1, 3 and 5 use the lazily held serializers in
 * FreeTextSearchDebugInfo.childSerializers. The element order must stay the same across the
 * descriptor, deserialize, serialize and childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.search.SearchRanker
import com.velvizo.android.viatorql.dtos.search.SearchCandidateGenerator
import com.velvizo.android.viatorql.dtos.search.FreeTextSearchDebugInfo
import com.velvizo.android.viatorql.dtos.search.SearchMixer
import com.velvizo.android.viatorql.dtos.search.SearchQueryTransformer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

public object FreeTextSearchDebugInfoSerializer : GeneratedSerializer<FreeTextSearchDebugInfo> {
    /**
     * Declares seven elements in index order. The true flag marks each element optional, so input
     * may leave any of them out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.search.FreeTextSearchDebugInfo", this, 7).apply {
            addElement("activePipelineId", true)
            addElement("availablePipelines", true)
            addElement("queryTransformer", true)
            addElement("candidateGenerators", true)
            addElement("mixer", true)
            addElement("rankers", true)
            addElement("executionTime", true)
        }

    override fun deserialize(decoder: Decoder): FreeTextSearchDebugInfo {
        var activePipelineId: String? = null
        var availablePipelines: List<String>? = null
        var queryTransformer: SearchQueryTransformer? = null
        var candidateGenerators: List<SearchCandidateGenerator>? = null
        var mixer: SearchMixer? = null
        var rankers: List<SearchRanker>? = null
        var executionTime: Int? = null
        // Bit i is set when element i is read. For example, input containing only activePipelineId
        // (bit 1) and executionTime (bit 64) gives 1 or 64 = 65.
        var bitfield_0: Int = 0
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var doDecode: Boolean = true
        val childSerializers = FreeTextSearchDebugInfo.childSerializers
        while (doDecode) {
            // -1 is the decoder's end-of-structure signal and stops the loop.
            val idx: Int = composite.decodeElementIndex(descriptor)
            when (idx) {
                -1 -> doDecode = false
                0 -> {
                    activePipelineId =
                        composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, activePipelineId) as String?
                    bitfield_0 = bitfield_0 or 1
                }
                1 -> {
                    availablePipelines =
                        composite.decodeNullableSerializableElement(descriptor, 1, childSerializers[1].value, availablePipelines) as List<String>?
                    bitfield_0 = bitfield_0 or 2
                }
                2 -> {
                    queryTransformer =
                        composite.decodeNullableSerializableElement(descriptor, 2, SearchQueryTransformerSerializer, queryTransformer) as SearchQueryTransformer?
                    bitfield_0 = bitfield_0 or 4
                }
                3 -> {
                    candidateGenerators =
                        composite.decodeNullableSerializableElement(descriptor, 3, childSerializers[3].value, candidateGenerators) as List<SearchCandidateGenerator>?
                    bitfield_0 = bitfield_0 or 8
                }
                4 -> {
                    mixer = composite.decodeNullableSerializableElement(descriptor, 4, SearchMixer.serializer(), mixer) as SearchMixer?
                    bitfield_0 = bitfield_0 or 16
                }
                5 -> {
                    rankers = composite.decodeNullableSerializableElement(descriptor, 5, childSerializers[5].value, rankers) as List<SearchRanker>?
                    bitfield_0 = bitfield_0 or 32
                }
                6 -> {
                    executionTime = composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer, executionTime) as Int?
                    bitfield_0 = bitfield_0 or 64
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        // endStructure must be called after the loop, before the object is built.
        composite.endStructure(descriptor)
        // The bitfield comes first, so the constructor can tell which elements were actually read
        // and treat the others as absent.
        return FreeTextSearchDebugInfo(
            bitfield_0,
            activePipelineId,
            availablePipelines,
            queryTransformer,
            candidateGenerators,
            mixer,
            rankers,
            executionTime,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: FreeTextSearchDebugInfo,
    ) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = FreeTextSearchDebugInfo.childSerializers
        // Null is treated as the default here: a null element is left out unless the encoder's
        // configuration asks to encode defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.activePipelineId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.activePipelineId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.availablePipelines != null) {
            output.encodeNullableSerializableElement(descriptor, 1, childSerializers[1].value, value.availablePipelines)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.queryTransformer != null) {
            output.encodeNullableSerializableElement(descriptor, 2, SearchQueryTransformerSerializer, value.queryTransformer)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.candidateGenerators != null) {
            output.encodeNullableSerializableElement(descriptor, 3, childSerializers[3].value, value.candidateGenerators)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.mixer != null) {
            output.encodeNullableSerializableElement(descriptor, 4, SearchMixer.serializer(), value.mixer)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.rankers != null) {
            output.encodeNullableSerializableElement(descriptor, 5, childSerializers[5].value, value.rankers)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.executionTime != null) {
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer, value.executionTime)
        }

        // Closes the structure that was opened by beginStructure above.
        output.endStructure(descriptor)
    }

    /**
     * Returns nullable serializers in the same index order as the addElement calls. The plugin
     * descriptor, which was created with this serializer, takes its element types from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = FreeTextSearchDebugInfo.childSerializers
        return arrayOf<KSerializer<*>>(
            StringSerializer.nullable,
            childSerializers[1].value.nullable,
            SearchQueryTransformerSerializer.nullable,
            childSerializers[3].value.nullable,
            SearchMixer.serializer().nullable,
            childSerializers[5].value.nullable,
            IntSerializer.nullable,
        )
    }
}
