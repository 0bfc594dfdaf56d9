/*
 * Carries one ApolloServiceHolder2 under the name getCheckoutSessionProviderFactory and has no
 * behaviour of its own.
 */
package unnamed

class CheckoutSessionProviderFactoryHolder(
    val getCheckoutSessionProviderFactory: ApolloServiceHolder2
)
