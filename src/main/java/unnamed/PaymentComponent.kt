package unnamed

/**
 * The checkout screen's native payments (FastCheckoutFragment.paymentComponent): the Google Pay handler that answers
 * the page's readiness check and its payment (SuspendTask kinds 10 and 11).
 */
class PaymentComponent(val googlePay: GooglePayHandler)
