/*
 * Holds one CreateCheckoutSessionProviderFactory, fixed at construction.
 */
package unnamed

class CheckoutSessionHolder(
    val createCheckoutSessionProviderFactory: CreateCheckoutSessionProviderFactory,
)
