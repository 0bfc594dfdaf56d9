package unnamed

/** A payment provider; PaymentMethodSwitchMap maps GOOGLEPAY to its case. */
enum class PaymentProvider {
    GOOGLEPAY,
}
