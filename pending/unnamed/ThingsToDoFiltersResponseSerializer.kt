/*
 * Reads and writes ThingsToDoFiltersResponse as a structure of three elements: an Int
 * preciseCount, a String displayCount and a filters list whose serializer comes from the class's
 * childSerializers array. The descriptor fixes the element names and their indices 0 to 2, which
 * deserialize and serialize both rely on. Decoding takes the elements in whatever order the format
 * yields them and passes the values, together with a bit mask of the elements that were seen, to
 * the class constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ThingsToDoFiltersResponseSerializer : GeneratedSerializer<ThingsToDoFiltersResponse> {
    /**
     * Each element is added with isOptional false, and the order of the addElement calls sets the
     * indices used below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.ttd.ThingsToDoFiltersResponse", this, 3).apply {
            addElement("preciseCount", false)
            addElement("displayCount", false)
            addElement("filters", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ThingsToDoFiltersResponse.childSerializers
        // Slots 0 and 1 are the fixed primitive serializers, while slot 2 is read through .value
        // from the class's own array.
        return arrayOf(IntSerializer, StringSerializer, serializers[2].value as KSerializer<*>)
    }

    override fun deserialize(decoder: Decoder): ThingsToDoFiltersResponse {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = ThingsToDoFiltersResponse.childSerializers
        // One bit per element index. Input holding only preciseCount and filters gives 0b101,
        // which is 5, and leaves displayCount null.
        var bitMask = 0
        var preciseCount = 0
        var displayCount: String? = null
        var filters: List<ThingsToDoFiltersResponses>? = null
        var decoding = true

        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    preciseCount = composite.decodeIntElement(descriptor, 0)
                    bitMask = bitMask or 0b1
                }
                1 -> {
                    displayCount = composite.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0b10
                }
                2 -> {
                    // The current filters value is passed back in, so a format that meets the
                    // element twice can merge into it.
                    filters = composite.decodeSerializableElement(
                        descriptor,
                        2,
                        serializers[2].value as KSerializer<Any?>,
                        filters
                    ) as List<ThingsToDoFiltersResponses>?
                    bitMask = bitMask or 0b100
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // The mask goes first, so the constructor can tell which of the values were actually read.
        return ThingsToDoFiltersResponse(bitMask, preciseCount, displayCount, filters)
    }

    override fun serialize(encoder: Encoder, value: ThingsToDoFiltersResponse) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = ThingsToDoFiltersResponse.childSerializers
        // Writes all three elements in index order, with no check for defaults.
        composite.encodeIntElement(descriptor, 0, value.preciseCount)
        composite.encodeStringElement(descriptor, 1, value.displayCount)
        composite.encodeSerializableElement(descriptor, 2, serializers[2].value as KSerializer<Any?>, value.filters)
        composite.endStructure(descriptor)
    }
}
