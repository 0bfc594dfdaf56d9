package unnamed

/**
 * Holds only the cancel-booking network provider factory; it builds nothing.
 */
internal class CancelBookingNetworkHolder(
  val cancelBookingNetworkProviderFactory: NetworkDependencies3,
)
