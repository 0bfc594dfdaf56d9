package unnamed

// Moved unchanged from DelegatingHelperPending.kt, so that it comes into the build with CheckoutSessionProviderFactoryHolder
// and not with that file's other members.
// DelegatingHelper's kind-26 constructor (the checkout-session repository role; no method of the class reads kind 26),
// moved out as a factory function with the same call form (DelegatingHelper(x)) building the same instance: its
// parameter type CheckoutSessionProviderFactoryHolder needs ApolloServiceHolder2 (the network client provider, binding 144).
fun DelegatingHelper(getCheckoutSessionRepository: CheckoutSessionProviderFactoryHolder): DelegatingHelper = DelegatingHelper(getCheckoutSessionRepository, 26)
