/*
 * Converts ExtraChargesPrice to and from kotlinx.serialization formats as three elements: amount,
 * a nullable amountPerUnit and currency. Deserialization accepts the elements in any order the
 * decoder reports. It records which ones arrived in a bitmask that goes to the constructor
 * together with the values. Serialization always writes all three elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.availability.ExtraChargesPrice

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ExtraChargesPriceSerializer : GeneratedSerializer<ExtraChargesPrice> {
    /**
     * The element order here fixes the indexes 0, 1 and 2 used by childSerializers, deserialize
     * and serialize. All three must change together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.availability.ExtraChargesPrice", this, 3).apply {
            addElement("amount", false)
            addElement("amountPerUnit", false)
            addElement("currency", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
        Double.serializer().nullable,
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): ExtraChargesPrice {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        // Each bit marks one element that was read: 0x1 is amount, 0x2 is amountPerUnit and 0x4 is
        // currency. For example, reading only amount and currency gives 0x5.
        var flags0 = 0
        var arg0: Double = 0.0
        var arg1: Double? = null
        var arg2: String? = null

        var dRead: Boolean = true
        while (dRead) {
            // Reading continues until DECODE_DONE, and an index outside 0 to 2 raises
            // UnknownFieldException.
            when (val dIndex = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> dRead = false
                0 -> { arg0 = input.decodeDoubleElement(descriptor, dIndex); flags0 = flags0 or 0x1 }
                1 -> { arg1 = input.decodeNullableSerializableElement(descriptor, dIndex, Double.serializer(), arg1); flags0 = flags0 or 0x2 }
                2 -> { arg2 = input.decodeStringElement(descriptor, dIndex); flags0 = flags0 or 0x4 }
                else -> throw UnknownFieldException(dIndex)
            }
        }
        input.endStructure(descriptor)
        return ExtraChargesPrice(flags0, arg0, arg1, arg2)
    }

    override fun serialize(encoder: Encoder, value: ExtraChargesPrice) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeDoubleElement(descriptor, 0, value.amount)
        // A null amountPerUnit is still written, as an explicit null element rather than being
        // skipped.
        output.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.amountPerUnit)
        output.encodeStringElement(descriptor, 2, value.currency)
        output.endStructure(descriptor)
    }
}
