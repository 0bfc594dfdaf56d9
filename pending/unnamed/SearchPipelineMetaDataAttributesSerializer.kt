@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.search.SearchPipelineMetaDataAttributes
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

/**
 * Encodes and decodes the four fields of SearchPipelineMetaDataAttributes.
 */
object SearchPipelineMetaDataAttributesSerializer: GeneratedSerializer<SearchPipelineMetaDataAttributes> {

    /**
     * Element indices 0 to 3 must match the order in childSerializers, deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.search.SearchPipelineMetaDataAttributes", this, 4).apply {
        addElement("pipelineStageRef", false)
        addElement("strategy", false)
        addElement("executionTime", false)
        addElement("properties", false)

    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer,
        IntSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): SearchPipelineMetaDataAttributes {
        val DEFAULT_BLOCK_SIZE: SerialDescriptor = descriptor
        val mergeState: CompositeDecoder = decoder.beginStructure(DEFAULT_BLOCK_SIZE)
        // One bit per element index: 1, 2, 4, 8. For example, seeing only strategy and properties
        // gives 2 | 8 = 10.
        var seenMask = 0
        var maxCacheSize: String? = null
        var goalStartedName: String? = null
        var properties: String? = null
        var quality: Int? = null
        var done = true

        // The loop keeps going until the decoder reports DECODE_DONE. Elements may arrive in any
        // order.
        while (done) {
            when (val index = mergeState.decodeElementIndex(DEFAULT_BLOCK_SIZE)) {
                CompositeDecoder.DECODE_DONE                         -> done = false
                0           -> {
                    val decodeNullableSerializableElement: String? =
                        mergeState.decodeNullableSerializableElement(DEFAULT_BLOCK_SIZE, 0, StringSerializer, maxCacheSize)
                    seenMask = seenMask or 1
                    maxCacheSize = decodeNullableSerializableElement
                }
                1           -> {
                    goalStartedName = mergeState.decodeStringElement(DEFAULT_BLOCK_SIZE, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    val decodeNullableSerializableElement: Int? =
                        mergeState.decodeNullableSerializableElement(DEFAULT_BLOCK_SIZE, 2, IntSerializer, quality)
                    seenMask = seenMask or 4
                    quality = decodeNullableSerializableElement
                }
                3 -> {
                    val decodeNullableSerializableElement: String? =
                        mergeState.decodeNullableSerializableElement(DEFAULT_BLOCK_SIZE, 3, StringSerializer, properties)
                    seenMask = seenMask or 8
                    properties = decodeNullableSerializableElement
                }
                else        -> throw UnknownFieldException(index)
            }
        }
        mergeState.endStructure(DEFAULT_BLOCK_SIZE)
        // Arguments follow the constructor's order, not element order. `quality` holds element 2
        // and comes right after the mask.
        return SearchPipelineMetaDataAttributes(seenMask, quality, maxCacheSize, goalStartedName, properties)
    }

    /**
     * All four elements are always written, nulls included.
     */
    override fun serialize(encoder: Encoder, value: SearchPipelineMetaDataAttributes) {
        val DEFAULT_BLOCK_SIZE: SerialDescriptor = descriptor
        val mergeState: CompositeEncoder = encoder.beginStructure(DEFAULT_BLOCK_SIZE).apply {
            encodeNullableSerializableElement(DEFAULT_BLOCK_SIZE, 0, StringSerializer, value.pipelineStageRef)
            encodeStringElement(DEFAULT_BLOCK_SIZE, 1, value.strategy)
            encodeNullableSerializableElement(DEFAULT_BLOCK_SIZE, 2, IntSerializer, value.executionTime)
            encodeNullableSerializableElement(DEFAULT_BLOCK_SIZE, 3, StringSerializer, value.properties)
        }
        mergeState.endStructure(DEFAULT_BLOCK_SIZE)
    }
}
