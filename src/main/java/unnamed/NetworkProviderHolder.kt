/*
 * Pairs a provider definition with a BookingTravellersUseCase kept as its network provider
 * factory.
 */
package unnamed

class NetworkProviderHolder(
    val provider: ProviderDefinition,
    val networkProviderFactory: BookingTravellersUseCase
)
