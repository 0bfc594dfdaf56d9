/*
 * Converts FiltersResponse to and from any kotlinx.serialization format as three required fields:
 * an Int totalCount, a String roundedCount, and a filters list whose serializer is taken lazily
 * from FiltersResponse.childSerializers. deserialize accepts the fields in whatever order the
 * decoder reports them and records each one it sees in a bit mask. That mask goes to the
 * FiltersResponse constructor along with the values. serialize writes all three fields in index
 * order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object FiltersResponseSerializer : GeneratedSerializer<FiltersResponse> {

    /**
     * Names and positions here must match the index cases in deserialize and serialize; the false
     * argument marks every element as not optional.
     */
    override val descriptor : SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.explore.domain.model.FiltersResponse", this, 3).apply {
            addElement("totalCount", false)
            addElement("roundedCount", false)
            addElement("filters", false)
        }
    override fun childSerializers(): Array<KSerializer<*>> {
        val result = FiltersResponse.childSerializers
        return arrayOf(
            IntSerializer,
            StringSerializer,
            result[2].value,
        )
    }
    override fun deserialize(decoder: Decoder): FiltersResponse {
        val descriptor = this.descriptor
        var bitMask0 = 0
        var totalCount: Int = 0
        var roundedCount: String? = null
        var filters: List<*>? = null

        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = FiltersResponse.childSerializers
        var decodeDone: Boolean = true

        // The loop ends only when decodeElementIndex returns -1; any index outside 0..2 throws
        // UnknownFieldException.
        while (decodeDone) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when(index){
                -1->{
                    decodeDone = false
                }
                0->{
                    totalCount = compositeDecoder.decodeIntElement(descriptor, 0)
                    // Bits 1, 2 and 4 stand for fields 0, 1 and 2, so input with only totalCount
                    // and filters gives a mask of 5.
                    bitMask0 = bitMask0 or 1
                }
                1->{
                    roundedCount = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2->{
                    // The current filters value is passed as the previous value, which the decoder
                    // may use if the field appears more than once.
                    filters = compositeDecoder.decodeSerializableElement(descriptor, 2, childSerializers.get(2).value, filters)
                    bitMask0 = bitMask0 or 4
                }
                else->throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Fields that were never read are still 0 or null here; the mask tells the constructor
        // which ones were read.
        return FiltersResponse(bitMask0, totalCount, roundedCount, filters)
    }

    /**
     * Writes the fields in index order, whatever mask the value was built with.
     */
    override fun serialize(encoder: Encoder, value: FiltersResponse) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = FiltersResponse.childSerializers
        compositeEncoder.encodeIntElement(descriptor, 0, value.totalCount)
        compositeEncoder.encodeStringElement(descriptor, 1, value.roundedCount)
        compositeEncoder.encodeSerializableElement(descriptor, 2, childSerializers[2].value, value.filters)
        compositeEncoder.endStructure(descriptor)
    }
}
