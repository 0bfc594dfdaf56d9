/*
 * Serializes CheckoutLoadedData with kotlinx.serialization under the serial name
 * checkout_loaded_data, with one required string element, checkoutSessionRef. deserialize reads
 * elements by index and records the ones that arrived in a bitmask, which it passes to the class's
 * serialization constructor. serialize hands the writing to the class's write$Self between
 * beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorwebbridge.CheckoutLoadedData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CheckoutLoadedDataSerializer : GeneratedSerializer<CheckoutLoadedData> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "checkout_loaded_data",
        generatedSerializer = this,
        elementsCount = 1
    ).also { descriptor ->
        descriptor.addElement("checkoutSessionRef", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): CheckoutLoadedData {
        // Bit 0 is set once checkoutSessionRef is read, so seen1 is 1 when the field arrived and 0
        // when it did not.
        var bitMask0 = 0
        var _checkoutSessionRef: String? = null
        val _decoder = decoder.beginStructure(descriptor)
        while (true) {
            val index = _decoder.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            // Index 0 is the only element in the descriptor; any other index throws
            // UnknownFieldException.
            when (index) {
                0 -> {
                    _checkoutSessionRef = _decoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        _decoder.endStructure(descriptor)
        // _checkoutSessionRef can still be null here; the constructor gets seen1 to tell which
        // fields were present.
        return CheckoutLoadedData(
            seen1 = bitMask0,
            checkoutSessionRef = _checkoutSessionRef,
            serializationConstructorMarker = null
        )
    }

    override fun serialize(encoder: Encoder, value: CheckoutLoadedData) {
        val _encoder = encoder.beginStructure(descriptor)
        CheckoutLoadedData.`write$Self`(value, _encoder, descriptor)
        _encoder.endStructure(descriptor)
    }
}
