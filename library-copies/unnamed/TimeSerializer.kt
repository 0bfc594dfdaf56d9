// Library copy of Firebase Sessions (com.google.firebase.sessions) Time's generated serializer; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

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

internal object TimeSerializer : GeneratedSerializer<Time> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.google.firebase.sessions.Time",
            this,
            3
        ).apply {
            // Element indices follow this order: 0 ms, 1 us, 2 seconds. Only ms is required.
            addElement("ms")
            addElement("us", isOptional = true)
            addElement("seconds", isOptional = true)
        }

    /**
     * One Long serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val longSerializer = Long.serializer()
        return arrayOf(longSerializer, longSerializer, longSerializer)
    }

    override fun deserialize(decoder: Decoder): Time =
        decoder.decodeStructure(descriptor) {
            // Fields that never appear in the input stay 0.
            var seconds = 0L
            var ms = 0L
            var us = 0L
            // Bit i is set once element i is decoded. For example, input holding only ms gives 1,
            // and input holding ms and seconds gives 5.
            var bitFallthrough = 0

            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        ms = decodeLongElement(descriptor, 0)
                        bitFallthrough = bitFallthrough or (1 shl 0)
                    }
                    1 -> {
                        us = decodeLongElement(descriptor, 1)
                        bitFallthrough = bitFallthrough or (1 shl 1)
                    }
                    2 -> {
                        seconds = decodeLongElement(descriptor, 2)
                        bitFallthrough = bitFallthrough or (1 shl 2)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            // The mask is passed along with the values so the constructor can tell which fields
            // were really present.
            Time(ms, us, bitFallthrough, seconds)
        }

    override fun serialize(
        encoder: Encoder,
        value: Time,
    ) = encoder.encodeStructure(descriptor) {
        val ms = value.ms
        val seconds = value.seconds
        val us = value.us

        encodeLongElement(descriptor, 0, ms)
        // The other fields are not encoded unless they have non-default values.

        if (shouldEncodeElementDefault(descriptor, 1) || us != 1000 * ms) {
            // With ms 2500, us is written only when it is not 2500000, or when the encoder asks
            // for defaults.
            encodeLongElement(descriptor, 1, us)
        }

        if (shouldEncodeElementDefault(descriptor, 2) || seconds != ms / 1000) {
            // ms / 1000 is integer division, so with ms 2500, seconds 2 is skipped and seconds 3
            // is written.
            encodeLongElement(descriptor, 2, seconds)
        }
    }
}
