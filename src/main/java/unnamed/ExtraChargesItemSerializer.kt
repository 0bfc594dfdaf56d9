/*
 * Converts ExtraChargesItem to and from any kotlinx.serialization format, one element at a time.
 * The descriptor fixes six elements at indices 0 to 5, and childSerializers, deserialize and
 * serialize all use that same order, so a new field must go at the same index in all four places.
 * Decoding records each element it sees in a bit mask, which is passed to the ExtraChargesItem
 * constructor together with the values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.availability.ExtraChargesItem
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesPrice
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object ExtraChargesItemSerializer : GeneratedSerializer<ExtraChargesItem> {
    /**
     * Every element is added with the optional flag false, so the descriptor marks all six as
     * required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.availability.ExtraChargesItem", this, 6)
            .apply {
                addElement("name", false)
                addElement("overrideName", false)
                addElement("priceInOriginalCurrency", false)
                addElement("priceInTargetCurrency", false)
                addElement("priceInProductCurrency", false)
                addElement("numberOfUnits", false)
            }

    /**
     * Only overrideName is nullable; the three prices share ExtraChargesPriceSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            ExtraChargesPriceSerializer,
            ExtraChargesPriceSerializer,
            ExtraChargesPriceSerializer,
            Double.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): ExtraChargesItem {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)

        // Bit n is set once element n is read, so a body with only name and numberOfUnits yields 1
        // or 32, which is 33. A repeated key overwrites the variable and leaves its bit set.
        var flags = 0
        var name: String? = null
        var overrideName: String? = null
        var originalPrice: ExtraChargesPrice? = null
        var targetPrice: ExtraChargesPrice? = null
        var productPrice: ExtraChargesPrice? = null
        // Stays 0.0, with bit 32 clear, when numberOfUnits is absent.
        var numberOfUnits = 0.0

        var reading = true
        while (reading) {
            // -1 marks the end of the structure; any index outside 0 to 5 throws
            // UnknownFieldException.
            val i = composite.decodeElementIndex(descriptor)
            when (i) {
                -1 -> reading = false
                0 -> { name = composite.decodeStringElement(descriptor, 0); flags = flags or 1 }
                1 -> {
                    overrideName = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, overrideName) as String?
                    flags = flags or 2
                }
                2 -> {
                    originalPrice = composite.decodeSerializableElement(descriptor, 2, ExtraChargesPriceSerializer, originalPrice) as ExtraChargesPrice?
                    flags = flags or 4
                }
                3 -> {
                    targetPrice = composite.decodeSerializableElement(descriptor, 3, ExtraChargesPriceSerializer, targetPrice) as ExtraChargesPrice?
                    flags = flags or 8
                }
                4 -> {
                    productPrice = composite.decodeSerializableElement(descriptor, 4, ExtraChargesPriceSerializer, productPrice) as ExtraChargesPrice?
                    flags = flags or 16
                }
                5 -> {
                    numberOfUnits = composite.decodeDoubleElement(descriptor, 5)
                    flags = flags or 32
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // endStructure runs only after the loop reaches -1, so an exception in the middle of the
        // loop skips it.
        composite.endStructure(descriptor)
        // Fields that were never read are still null here.
        return ExtraChargesItem(flags, name, overrideName, originalPrice, targetPrice, productPrice, numberOfUnits)
    }

    /**
     * Writes all six elements in index order every time, and overrideName goes through the
     * nullable element call even when it is null.
     */
    override fun serialize(encoder: Encoder, value: ExtraChargesItem) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)

        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.overrideName)
        composite.encodeSerializableElement(descriptor, 2, ExtraChargesPriceSerializer, value.priceInOriginalCurrency)
        composite.encodeSerializableElement(descriptor, 3, ExtraChargesPriceSerializer, value.priceInTargetCurrency)
        composite.encodeSerializableElement(descriptor, 4, ExtraChargesPriceSerializer, value.priceInProductCurrency)
        composite.encodeDoubleElement(descriptor, 5, value.numberOfUnits)

        composite.endStructure(descriptor)
    }
}
