/*
 * Keeps one NetworkDependencies3 instance available as a read-only property.
 */
package unnamed

class CancelBookingNetworkHolder(
  val cancelBookingNetworkProviderFactory: NetworkDependencies3,
)
