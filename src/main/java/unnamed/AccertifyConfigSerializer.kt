/*
 * Converts AccertifyConfig to and from any kotlinx.serialization format as a structure of four
 * elements at indices 0 to 3. The descriptor fixes their names and indices, childSerializers gives
 * their serializers in the same order, and both deserialize and serialize address elements by
 * those indices, so all four lists must stay aligned. Decoding also builds a bitmask of the
 * elements it read and passes it to the AccertifyConfig constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AccertifyConfigSerializer : GeneratedSerializer<AccertifyConfig> { override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.security.accertify.data.AccertifyConfig", AccertifyConfigSerializer, 4)
            .apply {
                // Each element is added with isOptional false, so the descriptor marks all four as
                // required.
                addElement("backoffFactor", false)
                addElement("maxRetries", false)
                addElement("maxDelayMs", false)
                addElement("checkNetworkBeforeRetry", false)
            }

    /**
     * The order must match the descriptor indices: 0 Double, 1 Int, 2 Long, 3 Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> { return arrayOf(Double.serializer(),
            Int.serializer(),
            Long.serializer(),
            Boolean.serializer())
}

    override fun deserialize(decoder: Decoder): AccertifyConfig { val descriptor2: SerialDescriptor = descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor2)
    // one bit per element that was present in the input
    var seen = 0
    // These defaults stand for elements that never appear; for example, input holding only
    // maxRetries leaves the other three at their defaults and seen at 2.
    var maxRetries = 0
    var checkNetworkBeforeRetry = false
    var backoffFactor = 0.0
    var maxDelayMs = 0L
    var decoding = true

    // Elements arrive in whatever order the format supplies until decodeElementIndex returns -1,
    // meaning decoding is done. An index outside 0 to 3 throws UnknownFieldException, and a
    // repeated element overwrites the earlier value.
    loop@ while (decoding) { val index = compositeDecoder.decodeElementIndex(descriptor2)
    when (index) {
            -1 -> { decoding = false
                    continue@loop
                } 0 -> { backoffFactor = compositeDecoder.decodeDoubleElement(descriptor2, 0)
                    // Each index sets its own bit: 0 sets 1, 1 sets 2, 2 sets 4 and 3 sets 8, so
                    // input with all four elements gives 15.
                    seen = seen or 1
                    continue@loop
                } 1 -> { maxRetries = compositeDecoder.decodeIntElement(descriptor2, 1)
                    seen = seen or 2
                    continue@loop
                } 2 -> { maxDelayMs = compositeDecoder.decodeLongElement(descriptor2, 2)
                    seen = seen or 4
                    continue@loop
                } 3 -> { checkNetworkBeforeRetry = compositeDecoder.decodeBooleanElement(descriptor2, 3)
                    seen = seen or 8
                    continue@loop
                } else -> throw UnknownFieldException(index) }
}

    compositeDecoder.endStructure(descriptor2)
    return AccertifyConfig(seen, backoffFactor, maxRetries, maxDelayMs, checkNetworkBeforeRetry) }

    override fun serialize(encoder: Encoder, value: AccertifyConfig) { val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)

    // All four elements are written in index order every time, whichever of them were present when
    // the value was decoded.
    output.encodeDoubleElement(descriptor, 0, value.backoffFactor)
    output.encodeIntElement(descriptor, 1, value.maxRetries)
    output.encodeLongElement(descriptor, 2, value.maxDelayMs)
    output.encodeBooleanElement(descriptor, 3, value.checkNetworkBeforeRetry)

    output.endStructure(descriptor)
    }
}
