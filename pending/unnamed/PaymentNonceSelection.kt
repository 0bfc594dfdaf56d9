/*
 * A payment result that carries the Braintree payment method nonce that was selected.
 */
package unnamed

import com.braintreepayments.api.core.PaymentMethodNonce

class PaymentNonceSelection(val nonce: PaymentMethodNonce) : PaymentResult()
