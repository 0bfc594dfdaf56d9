/*
 * Converts ReviewsData to and from any kotlinx.serialization format as a structure of four named
 * elements. Deserialization reads elements in whatever order the decoder yields them, records each
 * in a bit mask and hands mask and values to the ReviewsData constructor; serialization writes an
 * element only when it differs from its default or the format asks for defaults. The element
 * indices 0 to 3 fixed by the descriptor are shared by childSerializers, deserialize and
 * serialize, so all must change together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.reviews.domain.data.ReviewsSummary
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable

/**
 * The serializer for the [ReviewsData].
 */
@OptIn(InternalSerializationApi::class)
public object ReviewsDataSerializer : GeneratedSerializer<ReviewsData> {
    /**
     * All four elements are marked optional, so input may omit any of them without an error here.
     */
    private val serialDescriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.reviews.domain.data.ReviewsData", this, 4).apply {
        addElement("summary", true)
        addElement("reviews", true)
        addElement("totalVelvizoReviewCount", true)
        addElement("searchResultCount", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order must match element indices 0 to 3; reviews reuses the serializer held in
        // ReviewsData.childSerializers, and searchResultCount accepts null.
        return arrayOf(ReviewsSummary.serializer(), ReviewsData.childSerializers[1].value, IntSerializer, IntSerializer.nullable)
    }

    /**
     * Deserialize the [ReviewsData] object.
     */
    override fun deserialize(decoder: Decoder): ReviewsData {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val childSerializers = ReviewsData.childSerializers
        // Bit mask of the elements read: 1 summary, 2 reviews, 4 totalVelvizoReviewCount, 8
        // searchResultCount. For example, input holding only reviews and searchResultCount gives 2
        // or 8 = 10, which is passed to ReviewsData with the values.
        var seen = 0
        var totalVelvizoReviewCount = 0
        var summary: ReviewsSummary? = null
        var list: List<Any?>? = null
        var searchResultCount: Int? = null
        var reading = 1
        while (reading != 0) {
            // A return of -1 ends the loop and any index above 3 throws UnknownFieldException;
            // elements arrive in the decoder's order, not descriptor order.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = 0
                0 -> {
                    summary = input.decodeSerializableElement(descriptor, 0, ReviewsSummary.serializer(), summary)
                    seen = seen or 1
                }
                1 -> {
                    list = input.decodeSerializableElement(descriptor, 1, childSerializers[1].value as KSerializer<List<Any?>>, list)
                    seen = seen or 2
                }
                2 -> {
                    totalVelvizoReviewCount = input.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // Nullable decoding, so an explicit null still sets bit 8 while leaving the
                    // value null.
                    searchResultCount = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer, searchResultCount)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Values never read stay at their starting 0 or null.
        return ReviewsData(seen, summary, list, totalVelvizoReviewCount, searchResultCount)
    }

    override val descriptor: SerialDescriptor
        get() = serialDescriptor

    /**
     * Serialize the [ReviewsData] object.
     */
    override fun serialize(encoder: Encoder, value: ReviewsData) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val childSerializers = ReviewsData.childSerializers
        // Each element is skipped when the format does not ask for defaults and the value equals
        // its default: ReviewsSummary(), an empty list, 0 or null. So a count of 0 is omitted and
        // reads back as 0.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.summary != ReviewsSummary()) {
            output.encodeSerializableElement(descriptor, 0, ReviewsSummary.serializer(), value.summary)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.reviews != emptyList<Any?>()) {
            output.encodeSerializableElement(descriptor, 1, childSerializers[1].value as KSerializer<List<Any?>>, value.reviews)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.totalVelvizoReviewCount != 0) {
            output.encodeIntElement(descriptor, 2, value.totalVelvizoReviewCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.searchResultCount != null) {
            output.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.searchResultCount)
        }
        output.endStructure(descriptor)
    }
}
