/*
 * kotlinx.serialization serializer for SearchCandidateGenerator with four required elements: name,
 * candidateSourceRef, isSuccess and metaData, at indices 0 to 3. serialize writes them in index
 * order. deserialize reads them in whatever order the decoder reports and records each seen index
 * as a bit in a mask. That mask goes to the SearchCandidateGenerator constructor with the values.
 * The descriptor's element order, childSerializers and the index cases must stay aligned.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.StringSerializer as StringElementSerializer
import kotlinx.serialization.internal.BooleanSerializer as BooleanElementSerializer
import com.velvizo.android.viatorql.dtos.search.SearchCandidateGenerator
import com.velvizo.android.viatorql.dtos.search.SearchPipelineMetaDataAttributes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object SearchCandidateGeneratorSerializer : GeneratedSerializer<SearchCandidateGenerator> {
    override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.search.SearchCandidateGenerator",
            this,
            4
        )
        // Element names are added in index order, and the false flag marks each one as required
        // rather than optional.
        generatedDescriptor.addElement("name", false)
        generatedDescriptor.addElement("candidateSourceRef", false)
        generatedDescriptor.addElement("isSuccess", false)
        generatedDescriptor.addElement("metaData", false)
        descriptor = generatedDescriptor
    }

    /**
     * Array position must equal the element index, so metaData's serializer sits last at index 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringElementSerializer,
        StringElementSerializer,
        BooleanElementSerializer,
        SearchPipelineMetaDataAttributesSerializer
    )

    override fun deserialize(decoder: Decoder): SearchCandidateGenerator {
        val descriptor = this.descriptor
        val structure = decoder.beginStructure(descriptor)
        // Bit n set means element n was read; for example, reading only name and isSuccess gives 1
        // or 4 = 5.
        var seenElements = 0
        var isSuccess = false
        var name: String? = null
        var candidateSourceRef: String? = null
        // Fields never read keep these defaults: null for the objects and false for isSuccess.
        var metaData: SearchPipelineMetaDataAttributes? = null
        var reading = true
        while (reading) {
            val index = structure.decodeElementIndex(descriptor)
            when (index) {
                // -1 signals that no elements are left
                -1 -> reading = false
                0 -> {
                    name = structure.decodeStringElement(descriptor, 0)
                    seenElements = seenElements or 1
                }
                1 -> {
                    candidateSourceRef = structure.decodeStringElement(descriptor, 1)
                    seenElements = seenElements or 2
                }
                2 -> {
                    isSuccess = structure.decodeBooleanElement(descriptor, 2)
                    seenElements = seenElements or 4
                }
                3 -> {
                    // The current metaData is passed as the previous value, so a repeated index 3
                    // hands the decoder the earlier result.
                    metaData = structure.decodeSerializableElement(
                        descriptor,
                        3,
                        SearchPipelineMetaDataAttributesSerializer,
                        metaData
                    ) as SearchPipelineMetaDataAttributes?
                    seenElements = seenElements or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the decoder reports no elements left, closing what
        // beginStructure opened.
        structure.endStructure(descriptor)
        return SearchCandidateGenerator(seenElements, name, candidateSourceRef, isSuccess, metaData)
    }

    override fun serialize(encoder: Encoder, value: SearchCandidateGenerator) {
        val descriptor = this.descriptor
        val structure = encoder.beginStructure(descriptor)
        structure.encodeStringElement(descriptor, 0, value.name)
        structure.encodeStringElement(descriptor, 1, value.candidateSourceRef)
        structure.encodeBooleanElement(descriptor, 2, value.isSuccess)
        // Every element is written on each call, including isSuccess when it is false.
        structure.encodeSerializableElement(descriptor, 3, SearchPipelineMetaDataAttributesSerializer, value.metaData)
        structure.endStructure(descriptor)
    }
}
