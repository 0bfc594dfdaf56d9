/*
 * Reads and writes the StartThirdPartyPayment message, serial name start_third_party_payment, as
 * four string fields: paymentMethod, token, totalPrice and currencyCode. deserialize reads fields
 * in whatever order the decoder reports them and sets one mask bit per field. It builds the
 * message through a constructor that takes the mask and a trailing null. An index outside 0 to 3
 * throws UnknownFieldException. serialize leaves field writing to
 * StartThirdPartyPayment.write$Self, between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import com.velvizo.android.viatorwebbridge.StartThirdPartyPayment
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for the 'start_third_party_payment' message.
 */
object StartThirdPartyPaymentSerializer : GeneratedSerializer<StartThirdPartyPayment>, KSerializer<StartThirdPartyPayment> {

    /**
     * The four elements take indices 0 to 3 in this order, and each is marked not optional.
     */
    private val descriptor_json = PluginGeneratedSerialDescriptor("start_third_party_payment", this, 4).apply {
        addElement("paymentMethod", false)
        addElement("token", false)
        addElement("totalPrice", false)
        addElement("currencyCode", false)
    }

    override val descriptor: SerialDescriptor
        get() = descriptor_json

    override fun deserialize(decoder: Decoder): StartThirdPartyPayment{
        val composite = decoder.beginStructure(descriptor)
        // One bit per field in index order; reading only paymentMethod and currencyCode gives 0x1
        // or 0x8, which is 9.
        var mask = 0
        var paymentMethod: String? = null
        var token: String? = null
        var totalPrice: String? = null
        var currencyCode: String? = null
        var flag = true

        while (flag) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    // Index -1 means the decoder has no elements left.
                    flag = false
                }
                0 -> {
                    paymentMethod = composite.decodeStringElement(descriptor, 0)
                    mask = mask or 0x1
                }
                1 -> {
                    token = composite.decodeStringElement(descriptor, 1)
                    mask = mask or 0x2
                }
                2 -> {
                    totalPrice = composite.decodeStringElement(descriptor, 2)
                    mask = mask or 0x4
                }
                3 -> {
                    currencyCode = composite.decodeStringElement(descriptor, 3)
                    mask = mask or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // Fields that were never seen stay null and are passed with their mask bits clear.
        return StartThirdPartyPayment(mask, paymentMethod, token, totalPrice, currencyCode, null)
    }

    override fun serialize(encoder: Encoder, value: StartThirdPartyPayment){
        val composite = encoder.beginStructure(descriptor)
        // The message writes its own fields into the open composite encoder.
        StartThirdPartyPayment.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Every slot holds the same String serializer, one for each of the four string fields.
        val serializers = arrayOfNulls<KSerializer<*>>(4)
        val stringSerializer = String.serializer()
        serializers[0] = stringSerializer
        serializers[1] = stringSerializer
        serializers[2] = stringSerializer
        serializers[3] = stringSerializer
        return serializers as Array<KSerializer<*>>
    }

}
