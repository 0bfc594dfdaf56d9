/*
 * kotlinx.serialization serializer for ExploreDistance, which has two nullable Int elements,
 * kilometres at index 0 and miles at index 1. Decoding loops over element indexes reported by the
 * format. It stores each value and sets a bit per element seen, then passes that mask and both
 * values to ExploreDistance's constructor. Encoding writes both elements in index order, null
 * values included.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.explore.data.dtos.explore.ExploreDistance
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ExploreDistanceSerializer : GeneratedSerializer<ExploreDistance> {

    /**
     * The serial name and the element names are what formats see on the wire. Both elements are
     * registered as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.explore.data.dtos.explore.ExploreDistance", this, 2).apply {
        addElement("kilometres", false)
        addElement("miles", false)
    }

    /**
     * The entries must follow the descriptor's index order. The nullable wrapper lets either
     * element hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer.nullable,
            IntSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ExploreDistance {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        var field: Int? = null
        var field2: Int? = null
        // Bit 1 means kilometres was read and bit 2 means miles was read. For example, input with
        // only miles gives a mask of 2, and input with both gives 3.
        var bitMask = 0
        var shouldContinue = true
        while (shouldContinue) {
            when (val elementIndex = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    // A repeated kilometres key overwrites the earlier value and sets the same bit
                    // again.
                    field = beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer, field) as Int?
                    bitMask = bitMask or 1
                }
                1 -> {
                    field2 = beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer, field2) as Int?
                    bitMask = bitMask or 2
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure is called only after the loop has seen every element, which lets the
        // decoder finish the object.
        beginStructure.endStructure(descriptor)
        // The mask tells the constructor which elements were actually present, as opposed to being
        // null.
        return ExploreDistance(bitMask, field, field2)
    }

    override fun serialize(encoder: Encoder, value: ExploreDistance) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        // Both elements are always written, and null is passed to the encoder as is.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.kilometres)
        beginStructure.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.miles)
        beginStructure.endStructure(descriptor)
    }
}
