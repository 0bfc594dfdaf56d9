/*
 * Serializes Supplier as a two-element structure, code then name, both strings: serialize writes
 * them by index, and deserialize reads indices in any order, records which ones arrived in a bit
 * mask and builds Supplier from the mask and the values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.Supplier
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object SupplierSerializer : GeneratedSerializer<Supplier> {
    override val descriptor: SerialDescriptor
    /**
     * Both elements are added with optional set to false, so neither is treated as having a
     * default.
     */
    init {
        val serialDesc = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.Supplier", this, 2)
        serialDesc.addElement("code", false)
        serialDesc.addElement("name", false)
        descriptor = serialDesc
    }

    /**
     * Serializer order must match the element indices 0 and 1 in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer
    )

    override fun serialize(encoder: Encoder, value: Supplier) {
        var output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.code)
        output.encodeStringElement(descriptor, 1, value.name)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Supplier  {
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var input = decoder.beginStructure(descriptor)
        var readAll = false
        // decodeElementIndex returns -1 once the structure is exhausted; any index other than 0 or
        // 1 throws UnknownFieldException.
        while (!readAll) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readAll = true
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For input with both fields the mask is 0x1 or 0x2, which is 3; if only name arrived it
        // is 2 and local0 stays null.
        return Supplier(bitMask0, local0, local1)
    }
}
