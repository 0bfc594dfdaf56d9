package unnamed

/**
 * The get-checkout-session provider factory that CheckoutSessionProviderFactoryHolder holds: the
 * network client provider (fetcher factory, GraphQL runner, error handler) that the other provider
 * holders (PaymentNetworkProviderHolder, ReservationSharingProviderHolder, ProviderHolder3) hold too.
 * Binding 144 builds the holder over it; ServiceModule.checkoutStore reads it.
 */
typealias ApolloServiceHolder2 = NetworkClientProvider
