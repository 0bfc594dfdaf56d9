package unnamed

import com.google.android.gms.wallet.PaymentDataRequest

/**
 * Holds a [PaymentDataRequest] and its request code.
 *
 * @param requestCode identifies the type of request
 * @param paymentDataRequest [PaymentDataRequest] details
 */
internal class PaymentRequestHolder(
    val requestCode: Int,
    val paymentDataRequest: PaymentDataRequest,
)
