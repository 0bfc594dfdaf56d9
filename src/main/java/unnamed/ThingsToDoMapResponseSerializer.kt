/*
 * Serializes ThingsToDoMapResponse as an object with two required elements, mapPins at index 0 and
 * mapProducts at index 1, and takes each element's serializer from the class's childSerializers
 * through .value. deserialize reads the elements in any order until DECODE_DONE, records which
 * ones arrived in a bit mask, and hands both lists and the mask to the constructor. serialize
 * writes both elements every time, in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.ttd.ThingsToDoMapResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object ThingsToDoMapResponseSerializer : GeneratedSerializer<ThingsToDoMapResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.ttd.ThingsToDoMapResponse", this, 2).apply {
        addElement("mapPins", isOptional = false)
        addElement("mapProducts", isOptional = false)
    }

    /**
     * The entry order in ThingsToDoMapResponse.childSerializers must match the descriptor's
     * element indices, because index n uses it[n].
     */
    override fun childSerializers(): Array<KSerializer<*>> = ThingsToDoMapResponse.childSerializers.let { arrayOf(it[0].value, it[1].value) }

    override fun deserialize(decoder: Decoder): ThingsToDoMapResponse = decoder.decodeStructure(descriptor) {
        val childSerializers = ThingsToDoMapResponse.childSerializers

        var mapPins: List<Any?>? = null
        var mapProducts: List<Any?>? = null
        // Bit 1 marks mapPins and bit 2 marks mapProducts, so both present gives 3 and only
        // mapProducts gives 2.
        var seen = 0
        var shouldReadElement = true
        while (shouldReadElement) {
            when (val elementIndex = decodeElementIndex(descriptor)) {
                0 -> {
                    mapPins = decodeSerializableElement(descriptor, 0, childSerializers[0].value, mapPins) as List<Any?>?
                    seen = seen or 1
                }
                1 -> {
                    mapProducts = decodeSerializableElement(descriptor, 1, childSerializers[1].value, mapProducts) as List<Any?>?
                    seen = seen or 2
                }
                // Any index other than 0 or 1 throws UnknownFieldException instead of being
                // skipped.
                CompositeDecoder.DECODE_DONE -> shouldReadElement = false
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        // Here the mask comes after both lists, and a list that was never read reaches the
        // constructor as null.
        ThingsToDoMapResponse(mapPins, mapProducts, seen)
    }

    override fun serialize(encoder: Encoder, value: ThingsToDoMapResponse) = encoder.encodeStructure(descriptor) {
        val childSerializers = ThingsToDoMapResponse.childSerializers
        // Both elements are written without a default check, matching their non-optional
        // descriptor entries.
        encodeSerializableElement(descriptor, 0, childSerializers[0].value, value.mapPins)
        encodeSerializableElement(descriptor, 1, childSerializers[1].value, value.mapProducts)
    }
}
