/*
 * Serializes ReviewSummary as a three-element structure: count as Int, rating as Double, and
 * breakdown through the serializer at index 2 of ReviewSummary.serializers. The descriptor fixes
 * the element names and indices that both directions use. deserialize loops over the element
 * indices the decoder reports, records each element it receives in a bitfield and hands that to
 * the ReviewSummary constructor. serialize always writes all three elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.shared.ReviewSummary
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object ReviewSummarySerializer : GeneratedSerializer<ReviewSummary> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.shared.ReviewSummary", this, 3).apply {
            // The false argument marks each element as not optional, and the order of these calls
            // sets the indices 0, 1 and 2 used by the cursor cases below.
            addElement("count", false)
            addElement("rating", false)
            addElement("breakdown", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entry 2 is read, through .value; count and rating use the built-in primitive
        // serializers.
        val serializers = ReviewSummary.serializers
        return arrayOf(
            Int.serializer(),
            Double.serializer(),
            serializers[2].value,
        )
    }

    override fun deserialize(decoder: Decoder): ReviewSummary {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = ReviewSummary.serializers
        // Bit i is set when element i is decoded. For example, input with only count and breakdown
        // gives 0b101 = 5, and rating keeps its 0.0 start value.
        var bitfield = 0
        var count = 0
        var rating = 0.0
        var breakdown: List<Any?>? = null
        while (true) {
            val cursor = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is the decoder's done signal, and any index outside 0 to 2 throws
            // UnknownFieldException.
            when (cursor) {
                -1 -> {
                    break
                }

                0 -> {
                    count = compositeDecoder.decodeIntElement(descriptor, cursor)
                    bitfield = bitfield or (1 shl cursor)
                }

                1 -> {
                    rating = compositeDecoder.decodeDoubleElement(descriptor, cursor)
                    bitfield = bitfield or (1 shl cursor)
                }

                2 -> {
                    // The current breakdown is passed as the previous value, so a repeated
                    // breakdown element is decoded with the earlier one available.
                    breakdown = compositeDecoder.decodeSerializableElement(
                        descriptor, cursor, serializers[2].value, breakdown
                    ) as List<Any?>?
                    bitfield = bitfield or (1 shl cursor)
                }

                else -> {
                    throw UnknownFieldException(cursor)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return ReviewSummary(bitfield, count, rating, breakdown)
    }

    override fun serialize(encoder: Encoder, value: ReviewSummary) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = ReviewSummary.serializers
        compositeEncoder.encodeIntElement(descriptor, 0, value.count)
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.rating)

        // A null breakdown is still written through serializers[2]; no element is skipped.
        compositeEncoder.encodeSerializableElement(
            descriptor, 2, serializers[2].value, value.breakdown
        )

        compositeEncoder.endStructure(descriptor)
    }
}
