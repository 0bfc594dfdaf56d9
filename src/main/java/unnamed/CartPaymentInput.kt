package unnamed

// MultiTypeAdapter3 kind 4 writes cartRef, defaultPaymentScheme and promotionContext: the fields of
// CreateCheckoutSessionFromCartInput, which CreateCheckoutSessionForCartMutation hands to ADAPTER_4.
typealias CartPaymentInput = CreateCheckoutSessionFromCartInput
