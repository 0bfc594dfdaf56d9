/*
 * Serializes SearchQueryTransformer as a structure with two required elements: a String name at
 * index 0 and a metaData object at index 1, handled by SearchPipelineMetaDataAttributesSerializer.
 * deserialize takes elements in whatever order the decoder reports them and collects them in
 * locals and a presence mask. It then passes all three to SearchQueryTransformer's mask-taking
 * constructor. serialize always writes both elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.search.SearchPipelineMetaDataAttributes
import com.velvizo.android.viatorql.dtos.search.SearchQueryTransformer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SearchQueryTransformerSerializer : GeneratedSerializer<SearchQueryTransformer> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.search.SearchQueryTransformer", this, 2).apply {
            addElement("name", isOptional = false)
            addElement("metaData", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), SearchPipelineMetaDataAttributesSerializer)

    override fun deserialize(decoder: Decoder): SearchQueryTransformer {
        // Bit 1 records name and bit 2 records metaData, so a payload holding only name gives
        // seen1 = 1 and leaves local1 null.
        var seen1 = 0
        var local0: String? = null
        var local1: SearchPipelineMetaDataAttributes? = null

        val structureDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var endOfLoop = true
        while (endOfLoop) {
            // decodeElementIndex returns DECODE_DONE at the end of the structure, which clears
            // endOfLoop. Any index other than 0 or 1 throws UnknownFieldException.
            index = structureDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> endOfLoop = false
                0 -> {
                    local0 = structureDecoder.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 1
                }

                1 -> {
                    local1 = structureDecoder.decodeSerializableElement(descriptor, 1, SearchPipelineMetaDataAttributesSerializer, local1)
                    seen1 = seen1 or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        structureDecoder.endStructure(descriptor)
        return SearchQueryTransformer(seen1, local0, local1)
    }

    override fun serialize(encoder: Encoder, value: SearchQueryTransformer) {
        // encodeStructure ends the structure after the block runs, so no explicit endStructure
        // call is needed.
        return encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeSerializableElement(descriptor, 1, SearchPipelineMetaDataAttributesSerializer, value.metaData)
        }
    }
}
