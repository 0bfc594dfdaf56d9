package unnamed

import com.velvizo.android.viatorwebbridge.PayerData
import com.velvizo.android.viatorwebbridge.PaymentSuccess
import kotlinx.serialization.UnknownFieldException

object PaymentSuccessSerializer : cw8<PaymentSuccess> {
    /**
     * There are three required elements, and their order sets indices 0, 1 and 2 used in
     * deserialize.
     */
    override val descriptor: fhh = fhe("payment_success", this, 3).apply {
        j("nonce", false)
        j("paymentMethod", false)
        j("payerData", false)
    }

    /**
     * Child serializers follow descriptor order. nonce and paymentMethod share jai.a.
     */
    override fun b(): Array<efa<*>> = arrayOf(
        jai.a,
        jai.a,
        PayerDataSerializer,
    )

    override fun deserialize(decoder: r16): PaymentSuccess {
        val descriptor = descriptor
        val composite = decoder.c(descriptor)
        // Bit flags record which fields were decoded: 1 is nonce, 2 is paymentMethod and 4 is
        // payerData, so 7 means all three.
        var seenFields = 0
        var nonce: String? = null
        var paymentMethod: String? = null
        var payerData: PayerData? = null
        var reading = true
        while (reading) {
            // -1 ends the object, and any index beyond 2 throws UnknownFieldException.
            when (val index = composite.w(descriptor)) {
                -1 -> reading = false
                0 -> {
                    nonce = composite.i(descriptor, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    paymentMethod = composite.i(descriptor, 1)
                    seenFields = seenFields or 2
                }
                2 -> {
                    // If the key repeats, the earlier payerData is passed as the previous value.
                    payerData = composite.y(descriptor, 2, PayerDataSerializer, payerData)
                    seenFields = seenFields or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.b(descriptor)
        return PaymentSuccess(seenFields, nonce, paymentMethod, payerData, null)
    }

    override fun serialize(encoder: p07, value: PaymentSuccess) {
        val descriptor = descriptor
        val composite = encoder.c(descriptor)
        // PaymentSuccess writes its own fields into the composite.
        PaymentSuccess.`write$Self$viatorwebbridge_release`(value, composite, descriptor)
        composite.b(descriptor)
    }
}
