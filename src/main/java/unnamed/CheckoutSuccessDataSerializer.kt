/*
 * Converts CheckoutSuccessData to and from kotlinx.serialization formats under the serial name
 * "checkout_success_data". The descriptor built in init fixes the element indices: currencyCode is
 * 0, itineraryId is 1, itineraryItemIds is 2 and totalPrice is 3. childSerializers and deserialize
 * both rely on these indices. Decoding collects the fields in whatever order the format yields
 * them, records each one in a bit mask, and passes the mask and values to the class's constructor.
 * Encoding calls the class's write$Self between beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.serialization.internal.StringSerializer as StringValueSerializer
import kotlinx.serialization.internal.DoubleSerializer as DoubleValueSerializer
import com.velvizo.android.viatorwebbridge.CheckoutSuccessData

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object CheckoutSuccessDataSerializer : GeneratedSerializer<CheckoutSuccessData> {
    override val descriptor: PluginGeneratedSerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "checkout_success_data",
            this,
            4
        )
        // The second argument is isOptional, and it is false for all four elements.
        pluginGeneratedSerialDescriptor.addElement(
            "currencyCode",
            false
        )
        pluginGeneratedSerialDescriptor.addElement(
            "itineraryId",
            false
        )
        pluginGeneratedSerialDescriptor.addElement(
            "itineraryItemIds",
            false
        )
        pluginGeneratedSerialDescriptor.addElement(
            "totalPrice",
            false
        )
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only element 2 takes its serializer from the class's own lazily held array. The two
        // strings and the double use the built-in serializers.
        val used = CheckoutSuccessData.`$childSerializers`
        return arrayOf(
            (StringValueSerializer as KSerializer<*>),
            (StringValueSerializer as KSerializer<*>),
            (used[2].value as KSerializer<*>),
            (DoubleValueSerializer as KSerializer<*>)
        )
    }

    override fun deserialize(
        decoder: Decoder
    ): CheckoutSuccessData {
        val descriptorValue = descriptor
        val compositeDecoderValue = decoder.beginStructure(descriptorValue)
        var isRunningValue = true
        val childSerializerValues = CheckoutSuccessData.`$childSerializers`
        // Each decoded field sets its own bit: 1, 2, 4 or 8 for indices 0 to 3. For example, input
        // with only currencyCode and totalPrice gives 1 or 8, which is 9.
        var bitValue: Int = 0
        var currencyCodeValue: String? = null
        var itineraryIdValue: String? = null
        var itineraryItemIdsValue: List<*>? = null
        var totalPriceValue: Double = 0.0
        // The loop runs until decodeElementIndex returns -1. A key that appears twice overwrites
        // the earlier value.
        while (isRunningValue) {
            val elementIndexValue = compositeDecoderValue.decodeElementIndex(
                descriptorValue
            )
            when (elementIndexValue) {
                -1 -> {
                    isRunningValue = false
                }
                0 -> {
                    currencyCodeValue = compositeDecoderValue.decodeStringElement(
                        descriptorValue,
                        0
                    )
                    bitValue = bitValue or 1
                }
                1 -> {
                    itineraryIdValue = compositeDecoderValue.decodeStringElement(
                        descriptorValue,
                        1
                    )
                    bitValue = bitValue or 2
                }
                2 -> {
                    // The previous list is passed as the old value, so a repeated itineraryItemIds
                    // element can build on it.
                    itineraryItemIdsValue = (compositeDecoderValue.decodeSerializableElement(
                        descriptorValue,
                        2,
                        (childSerializerValues[2].value as KSerializer<*>),
                        itineraryItemIdsValue
                    ) as List<*>?)
                    bitValue = bitValue or 4
                }
                3 -> {
                    totalPriceValue = compositeDecoderValue.decodeDoubleElement(
                        descriptorValue,
                        3
                    )
                    bitValue = bitValue or 8
                }
                else -> {
                    // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                    throw UnknownFieldException(elementIndexValue)
                }
            }
        }
        compositeDecoderValue.endStructure(descriptorValue)
        // Fields that never arrived are still null or 0.0 at this point; the mask, passed first,
        // tells the constructor which ones were actually set.
        return CheckoutSuccessData(
            bitValue,
            currencyCodeValue,
            itineraryIdValue,
            itineraryItemIdsValue,
            totalPriceValue,
            null
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: CheckoutSuccessData
    ) {
        val descriptorValue = descriptor
        val structEncoder = encoder.beginStructure(
            descriptorValue
        )
        // The fields are written inside the structure opened above, and endStructure must follow
        // for the output to be complete.
        CheckoutSuccessData.`write$Self`(value, structEncoder, descriptorValue)
        structEncoder.endStructure(
            descriptorValue
        )
    }

    // The Java serializer providers (BridgeDataSerializer) read the object under this name.
    @JvmField val instance: CheckoutSuccessDataSerializer = this
}
