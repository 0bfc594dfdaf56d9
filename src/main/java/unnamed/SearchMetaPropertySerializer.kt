/*
 * Serializes SearchMetaProperty with kotlinx.serialization as two string elements, key and value,
 * in that order. On decoding, it loops over element indices until DECODE_DONE, storing each string
 * and setting a bit for it. It then passes that mask and both values, either of which may still be
 * null, to the SearchMetaProperty constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.search.SearchMetaProperty
import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class)
object SearchMetaPropertySerializer : GeneratedSerializer<SearchMetaProperty> {
    /**
     * Both elements are added with optional set to false, so formats treat key and value as
     * required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.search.SearchMetaProperty", this, 2).apply {
            addElement("key", false)
            addElement("value", false)
        }

    /**
     * One String serializer per element, in the descriptor's index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): SearchMetaProperty {
        return decoder.decodeStructure(descriptor) {
            var seen = 0
            var key: String? = null
            var value: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        key = decodeStringElement(descriptor, 0)
                        // Bit 1 marks key and bit 2 marks value, so a mask of 3 means both
                        // arrived, while a payload with only key yields 1.
                        seen = seen or 1
                    }
                    1 -> {
                        value = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    // DECODE_DONE ends the loop, and any index other than 0 or 1 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // The bitmask tells the constructor which fields were present.
            SearchMetaProperty(seen, key, value)
        }
    }

    /**
     * Writes key, then value, at indices 0 and 1, matching the order in which deserialize expects
     * them.
     */
    override fun serialize(encoder: Encoder, value: SearchMetaProperty) {
        return encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.key)
            encodeStringElement(descriptor, 1, value.value)
        }
    }
}
