/*
 * Serializes a filtered product count made of an Int preciseCount at index 0 and a String
 * displayCount at index 1, both declared as required. On decoding, it reads elements in whatever
 * order the decoder yields them and records each one it sees as a bit in a mask. The mask and both
 * values then go to the FilterProductsCountResponse constructor. Encoding always writes both
 * fields in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object FilterProductsCountResponseSerializer : GeneratedSerializer<FilterProductsCountResponse> {
    /**
     * The last argument is the element count, and it must match the two addElement calls below.
     */
    private val generatedDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.FilterProductsCountResponse", this, 2)
    init {
        generatedDescriptor.addElement("preciseCount", isOptional = false)
        generatedDescriptor.addElement("displayCount", isOptional = false)
    }

    override val descriptor: SerialDescriptor = generatedDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(Int.serializer(), String.serializer())
    }

    /**
     * For example, input holding only preciseCount = 7 leaves the mask at 1 and displayCount at
     * null, and that mask is passed on to the constructor as it stands.
     */
    override fun deserialize(decoder: Decoder): FilterProductsCountResponse {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // This starts as null so that the constructor can receive it even when the field never
        // appears in the input.
        var displayCount = null as String?
        var reading = true
        var preciseCount = 0
        var seenMask = 0
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop.
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    preciseCount = composite.decodeIntElement(desc, 0)
                    seenMask = seenMask or 1				}
                1 -> {
                    displayCount = composite.decodeStringElement(desc, 1)
                    seenMask = seenMask or 2				}
                else -> {
                    // Any index other than 0 or 1 stops decoding with an UnknownFieldException.
                    throw UnknownFieldException(index)				}
            }
        }
        // endStructure must be called after the loop so that the decoder closes the structure
        // before the object is built.
        composite.endStructure(desc)
        return FilterProductsCountResponse(seenMask, preciseCount, displayCount)
    }

    override fun serialize(encoder: Encoder, value: FilterProductsCountResponse) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeIntElement(desc, 0, value.preciseCount)
        composite.encodeStringElement(desc, 1, value.displayCount)
        composite.endStructure(desc)
    }
}
