/*
 * Serializes PaymentSuccess under the serial name "payment_success" with three required elements:
 * nonce, paymentMethod and payerData. Decoding loops over element indices until -1. It stores each
 * value and sets bit 1, 2 or 4 in a bitmask. The bitmask and the values go to PaymentSuccess's
 * constructor. Encoding delegates field writing to PaymentSuccess.write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorwebbridge.PayerData
import com.velvizo.android.viatorwebbridge.PaymentSuccess
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PaymentSuccessSerializer : GeneratedSerializer<PaymentSuccess> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("payment_success", this, 3).apply {
        addElement("nonce", false)
        addElement("paymentMethod", false)
        addElement("payerData", false)
    }

    /**
     * The order must match the element indices in the descriptor: two strings, then
     * PayerDataSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        PayerDataSerializer,
    )

    override fun deserialize(decoder: Decoder): PaymentSuccess {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var seenFields = 0
        var nonce: String? = null
        var paymentMethod: String? = null
        var payerData: PayerData? = null
        var reading = true
        while (reading) {
            // An index outside 0 to 2 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    nonce = composite.decodeStringElement(descriptor, 0)
                    // Example: nonce and payerData read but no paymentMethod gives seenFields 1 |
                    // 4 = 5.
                    seenFields = seenFields or 1
                }
                1 -> {
                    paymentMethod = composite.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 2
                }
                2 -> {
                    // The earlier payerData is passed as the previous value, so a repeated element
                    // is decoded with it.
                    payerData = composite.decodeSerializableElement(descriptor, 2, PayerDataSerializer, payerData)
                    seenFields = seenFields or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Missing required elements are not checked here. The bitmask goes to the PaymentSuccess
        // constructor.
        return PaymentSuccess(seenFields, nonce, paymentMethod, payerData, null)
    }

    override fun serialize(encoder: Encoder, value: PaymentSuccess) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        PaymentSuccess.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
