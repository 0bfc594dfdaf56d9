/*
 * Holds a NetworkClientProvider handed in at construction and has no behavior of its own.
 */
package unnamed

class PaymentNetworkProviderHolder(
    val paymentNetworkProviderFactory: NetworkClientProvider
)
