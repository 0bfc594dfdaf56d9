/*
 * Converts PdpResponse.Language to and from kotlinx.serialization formats as a structure of two
 * required string elements, code then name. Encoding writes both fields by index. Decoding reads
 * element indexes until the decoder reports it is done and records each field that arrived as a
 * bit in a mask. It then passes the mask and the possibly null values to the Language constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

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
object LanguageSerializer : GeneratedSerializer<PdpResponse.Language> {
    /**
     * Element indexes 0 and 1 declared here must match those used in serialize, deserialize and
     * the order of childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.pdp.PdpResponse.Language", this, 2).apply {
            addElement("code", false)
            addElement("name", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: PdpResponse.Language) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.code)
            encodeStringElement(descriptor, 1, value.name)
        }
    }
    override fun deserialize(decoder: Decoder): PdpResponse.Language {
        // Bit mask of the elements that were read
        var seen = 0
        var code: String? = null
        var name: String? = null
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // Any index other than 0, 1 or DECODE_DONE aborts decoding with
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        code = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The mask is 3 when both fields were read, 1 when only code was and 0 when neither was.
        return PdpResponse.Language(seen, code, name)
    }
}
