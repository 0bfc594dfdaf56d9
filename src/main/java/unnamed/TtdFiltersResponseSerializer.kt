/*
 * Reads and writes TtdFiltersResponse as three required elements in a fixed order. totalCount is
 * an int, roundedCount is a string, and filters uses the serializer at index 2 of
 * TtdFiltersResponse.childSerializers. Decoding accepts elements in whatever order the decoder
 * yields them, records each one as a bit, and passes that bitmask to the TtdFiltersResponse
 * constructor along with the values. Encoding writes all three elements.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.IntSerializer as IntCodec
import kotlinx.serialization.internal.StringSerializer as StringCodec

@Suppress("UNCHECKED_CAST")
object TtdFiltersResponseSerializer : GeneratedSerializer<TtdFiltersResponse> {
    /**
     * Indices 0 to 2 here must match the branches in deserialize and the encode calls in
     * serialize. The false argument marks each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.explore.domain.model.TtdFiltersResponse",
        this,
        3
    ).apply {
        addElement("totalCount", false)
        addElement("roundedCount", false)
        addElement("filters", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = TtdFiltersResponse.childSerializers
        // The order matches the descriptor, and the filters serializer is taken from the class's
        // shared array.
        return arrayOf(IntCodec, StringCodec, childSerializers[2].value as KSerializer<*>)
    }

    override fun deserialize(decoder: Decoder): TtdFiltersResponse {
        val structure = decoder.beginStructure(descriptor)
        val childSerializers = TtdFiltersResponse.childSerializers
        var roundedCount: String? = null
        var reading = true
        // Bitmask of decoded elements: 1 for totalCount, 2 for roundedCount and 4 for filters. For
        // example, input carrying only totalCount and filters leaves 5.
        var seen = 0
        var totalCount = 0
        var filters: List<*>? = null
        while (reading) {
            // An index of -1 signals the end of the structure, and any index other than 0 to 2
            // throws UnknownFieldException.
            when (val index = structure.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    totalCount = structure.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    roundedCount = structure.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The filters already decoded are passed in as the previous value in case the
                    // element appears again.
                    filters = structure.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2].value as KSerializer<Any?>,
                        filters
                    ) as List<*>?
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // When an element is absent, its default is passed instead: 0 for totalCount and null for
        // roundedCount or filters.
        return TtdFiltersResponse(seen, totalCount, roundedCount, filters)
    }

    override fun serialize(
        encoder: Encoder,
        value: TtdFiltersResponse
    ) {
        val structure = encoder.beginStructure(descriptor)
        val childSerializers = TtdFiltersResponse.childSerializers
        structure.encodeIntElement(descriptor, 0, value.totalCount)
        structure.encodeStringElement(descriptor, 1, value.roundedCount)
        structure.encodeSerializableElement(
            descriptor,
            2,
            childSerializers[2].value as KSerializer<Any?>,
            value.filters
        )
        structure.endStructure(descriptor)
    }
}
