/*
 * Serializes Rating as a structure of three optional elements: percentage (Float), then star and
 * count (Int). Deserializing starts each element at zero, fills in those present and records which
 * ones appeared in a bit mask passed to Rating's constructor. Serializing leaves out any element
 * equal to zero unless the format asks for defaults to be encoded.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.reviews.domain.data.Rating
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object RatingSerializer : GeneratedSerializer<Rating> {
    /**
     * The element order here fixes indices 0, 1 and 2, which deserialize and serialize use
     * directly. Passing true marks each element optional, so input may omit any of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.reviews.domain.data.Rating", this, 3).apply {
            addElement("percentage", true)
            addElement("star", true)
            addElement("count", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(Float.serializer(), Int.serializer(), Int.serializer())

    override fun deserialize(decoder: Decoder): Rating {
        var percentage = 0f
        var star = 0
        var count = 0
        // Bit 0x1 marks percentage, 0x2 marks star and 0x4 marks count. For example, input
        // containing only star and count gives 6.
        var seen1 = 0

        var isDecodingDone = false
        val compositeDecoder = decoder.beginStructure(descriptor)
        while (!isDecodingDone) {
            // DECODE_DONE ends the loop, and any index beyond 2 throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> isDecodingDone = true
                0 -> {
                    percentage = compositeDecoder.decodeFloatElement(descriptor, 0)
                    seen1 = seen1 or 0x1
                }
                1 -> {
                    star = compositeDecoder.decodeIntElement(descriptor, 1)
                    seen1 = seen1 or 0x2
                }
                2 -> {
                    count = compositeDecoder.decodeIntElement(descriptor, 2)
                    seen1 = seen1 or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the structure opened by beginStructure and must run after the loop.
        compositeDecoder.endStructure(descriptor)
        // seen1 is passed as the second constructor argument, between percentage and star.
        return Rating(percentage, seen1, star, count)
    }

    override fun serialize(encoder: Encoder, value: Rating) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // compareTo separates -0f from 0f, so a percentage of -0.0 is written while 0.0 is
        // omitted. NaN also compares unequal to 0f and is written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.percentage.compareTo(0f) != 0) {
            compositeOutput.encodeFloatElement(descriptor, 0, value.percentage)
        }
        // Star and count use plain inequality: a value of 0 is omitted unless the format requests
        // defaults.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.star != 0) {
            compositeOutput.encodeIntElement(descriptor, 1, value.star)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.count != 0) {
            compositeOutput.encodeIntElement(descriptor, 2, value.count)
        }
        compositeOutput.endStructure(descriptor)
    }
}
