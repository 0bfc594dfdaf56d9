/*
 * Keeps the NetworkClientProvider given at construction, exposed read-only for reservation
 * sharing.
 */
package unnamed

class ReservationSharingProviderHolder {
    val sharingNetworkProviderFactory: NetworkClientProvider

    constructor(reservationSharingNetworkProviderFactory: NetworkClientProvider) {
        this.sharingNetworkProviderFactory = reservationSharingNetworkProviderFactory
    }
}
