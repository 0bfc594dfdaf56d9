package unnamed

import com.velvizo.android.viatorwebbridge.PaymentCancel

import java.util.Locale
import kotlinx.serialization.KSerializer

class PaymentCancelFactory {
    companion object {
        /**
         * Locale.US keeps lowercasing the same on every device locale. For example, "Card" becomes
         * "checkout_card_canceled".
         */
        fun canceledFor(paymentMethod: String): PaymentCancel {
            return PaymentCancel(
                "checkout_${paymentMethod.lowercase(Locale.US)}_canceled"
            )
        }
    }

    fun serializer(): KSerializer<PaymentCancel> = PaymentCancelSerializer
}
