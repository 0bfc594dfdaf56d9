package unnamed

/**
 * Holds a reference to a [NetworkClientProvider].
 */
class ProviderHolder3(val provider: NetworkClientProvider)
