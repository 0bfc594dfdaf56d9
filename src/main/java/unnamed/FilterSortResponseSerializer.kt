/*
 * Turns FilterSortResponse into and out of kotlinx.serialization formats as three fields:
 * totalCount as Int, roundedTotalCount as String and filters as a list of Filter. The list
 * serializer comes from FilterSortResponse's own child serializer table. deserialize reads
 * elements in whatever order the decoder reports them and records each one in a bit mask that it
 * passes to the constructor. serialize writes the three fields in index order. The element order
 * in the descriptor fixes the indices that both methods use.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import com.velvizo.android.viatorql.dtos.filter.Filter as SortSection

/** Generated serializer for FilterSortResponse */
public object FilterSortResponseSerializer : GeneratedSerializer<FilterSortResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.filter.FilterSortResponse",
        this, 3
    ).also {
        // The false flag marks each element as not optional.
        it.addElement("totalCount", false)
        it.addElement("roundedTotalCount", false)
        it.addElement("filters", false)
    }

    /**
     * Index 2 takes its serializer from the same FilterSortResponse.childSerializers entry that
     * deserialize and serialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer, StringSerializer, FilterSortResponse.childSerializers[2].value as KSerializer<*>)

    override fun deserialize(decoder: Decoder): FilterSortResponse {
        val descriptor = descriptor
        // Each decoded field sets bit 1 shl index. Reading totalCount and filters but not
        // roundedTotalCount gives 1 or 4 = 5.
        var bitMask0 = 0
        val tmpArray = FilterSortResponse.childSerializers
        var field0: Int = 0
        var field1: String? = null
        var field2: List<SortSection>? = null
        var shouldDecode = true
        val inputComposite = decoder.beginStructure(descriptor)
        // The loop ends when decodeElementIndex returns -1. Any index other than 0 to 2 throws
        // UnknownFieldException.
        while (shouldDecode) {
            val idx = inputComposite.decodeElementIndex(descriptor)
            when (idx) {
                - 1 -> shouldDecode = false
                0 -> {
                    field0 = inputComposite.decodeIntElement(descriptor, idx)
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                1 -> {
                    field1 =
                        inputComposite.decodeStringElement(
                            descriptor,
                            idx
                        )
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                2 -> {
                    // The current field2 is passed in as the previous value, which matters if the
                    // key appears twice.
                    field2 =
                        inputComposite.decodeSerializableElement(
                            descriptor,
                            idx,
                            tmpArray[2].value as KSerializer<List<SortSection>?>,
                            field2
                        )
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        inputComposite.endStructure(descriptor)
        // Fields that never appeared stay at 0 or null, and seen1 tells the constructor which ones
        // were read.
        return FilterSortResponse(
            seen1 = bitMask0,
            totalCount = field0,
            roundedTotalCount = field1,
            filters = field2
        )
    }

    override fun serialize(encoder: Encoder, value: FilterSortResponse) {
        val descriptor = descriptor
        val tmpArray = FilterSortResponse.childSerializers
        val outputComposite = encoder.beginStructure(descriptor)
        outputComposite.encodeIntElement(descriptor, 0, value.totalCount)
        // roundedTotalCount is always written as a non-null string.
        outputComposite.encodeStringElement(descriptor, 1, value.roundedTotalCount)
        outputComposite.encodeSerializableElement(
            descriptor, 2, tmpArray[2].value as
                KSerializer<List<SortSection>?>, value.filters
        )
        outputComposite.endStructure(descriptor)
    }
}
