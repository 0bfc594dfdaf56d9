package unnamed

/**
 * The fast checkout's get-checkout-session use case: the view-model factory (id 53) hands it in as
 * DelegatingHelper over the checkout store (its get-checkout-session role, kind 26).
 */
typealias CheckoutSessionUseCase = DelegatingHelper
