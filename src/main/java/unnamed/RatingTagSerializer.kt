/*
 * Serializes a RatingTag as three elements: a float numStars and the nullable floats from and to.
 * deserialize reads elements in whatever order the decoder reports them and records each seen
 * index in a bitmask, which it passes with the values into RatingTag's constructor. serialize
 * always writes all three elements in index order. Element indices 0 to 2 tie the descriptor,
 * childSerializers and both methods together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.ttd.RatingTag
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

object RatingTagSerializer : GeneratedSerializer<RatingTag> {

        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.ttd.RatingTag", this, 3).apply {
                // All three elements are declared non-optional.
                addElement("numStars", false)
                addElement("from", false)
                addElement("to", false)
            }

        /**
         * The order must match the descriptor's indices: a plain float, then two nullable ones.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val floatSerializer = Float.serializer()
            return arrayOf(
                floatSerializer,
                floatSerializer.nullable,
                floatSerializer.nullable,
            )
        }

        override fun deserialize(decoder: Decoder): RatingTag {
            val descriptor = descriptor
            val compositeDecoder = decoder.beginStructure(descriptor)
            // These are the start values for elements the input never supplies.
            var numStars = 0.0f
            var from: Float? = null
            var reading = true
            // Bit 1 marks numStars, 2 marks from and 4 marks to; for example, input with only
            // numStars and to gives 5.
            var seenMask = 0
            var to: Float? = null
            while (reading) {
                when (val elementIdx = compositeDecoder.decodeElementIndex(descriptor)) {
                    // DECODE_DONE ends the loop, and any index outside 0 to 2 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        numStars = compositeDecoder.decodeFloatElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        // The current value is passed as the previous value for this element.
                        from = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Float.serializer(), from)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        to = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Float.serializer(), to)
                        seenMask = seenMask or 4
                    }
                    else -> throw UnknownFieldException(elementIdx)
                }
            }
            // endStructure runs only after the loop finishes.
            compositeDecoder.endStructure(descriptor)
            return RatingTag(seenMask, numStars, from, to)
        }

        override fun serialize(encoder: Encoder, value: RatingTag) {
            val descriptor = descriptor
            val compositeEncoder = encoder.beginStructure(descriptor)
            compositeEncoder.encodeFloatElement(descriptor, 0, value.numStars)
            val floatSerializer = Float.serializer()
            // A null from or to is still written, through the nullable encoding.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, floatSerializer, value.from)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, floatSerializer, value.to)
            compositeEncoder.endStructure(descriptor)
        }
    }
