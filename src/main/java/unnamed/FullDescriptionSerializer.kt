/*
 * Serializes FullDescription with kotlinx.serialization as three elements: a required description
 * string, a required highlights list whose serializer comes from FullDescription.childSerializers,
 * and a nullable insiderTips string. deserialize reads elements in whatever order the format
 * supplies and notes which ones arrived in a bit mask. It then hands that mask and the values to
 * FullDescription's constructor. serialize writes the elements back in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.pdp.FullDescription
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FullDescriptionSerializer : GeneratedSerializer<FullDescription> {
    /**
     * Indexes 0, 1 and 2 here must match the indexes used in childSerializers, deserialize and
     * serialize. Only insiderTips is marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.pdp.FullDescription", this, 3).apply {
        addElement("description", false)
        addElement("highlights", false)
        addElement("insiderTips", true)
    }

    /**
     * Array order follows the descriptor. Index 1 takes serializers[1].value, the same list
     * serializer that deserialize and serialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = FullDescription.childSerializers
        return arrayOf<KSerializer<*>>(String.serializer(), serializers[1].value, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): FullDescription {
        val serializers = FullDescription.childSerializers
        // Bit 0b1 marks description, 0b10 highlights and 0b100 insiderTips. For example, input
        // with only description and highlights yields 0b011 = 3.
        var bitMask0 = 0
        var local0: String? = null
        var local1: List<*>? = null
        var local2: String? = null
        with(decoder.beginStructure(descriptor)) {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        local0 = decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b1
                    }

                    1 -> {
                        @Suppress("UNCHECKED_CAST")
                        local1 = decodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<List<*>?>, local1)
                        bitMask0 = bitMask0 or 0b10
                    }

                    2 -> {
                        local2 = decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                        bitMask0 = bitMask0 or 0b100
                    }

                    // DECODE_DONE ends the loop. Any index outside 0..2 throws
                    // UnknownFieldException instead of being skipped.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }
        // The constructor takes the mask, description, insiderTips and highlights, which is not
        // descriptor order.
        return FullDescription(bitMask0, local0, local2, local1)
    }

    override fun serialize(encoder: Encoder, value: FullDescription) {
        val serializers = FullDescription.childSerializers
        with(encoder.beginStructure(descriptor)) {
            encodeStringElement(descriptor, 0, value.description)
            @Suppress("UNCHECKED_CAST")
            encodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<List<*>>, value.highlights)
            // insiderTips is written only when it is non-null or the format asks for defaults, so
            // a null value is normally left out rather than written as null.
            if (shouldEncodeElementDefault(descriptor, 2) || value.insiderTips != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.insiderTips)
            endStructure(descriptor)
        }
    }
}
