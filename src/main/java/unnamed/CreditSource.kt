package unnamed

/**
 * How the booked-credit use case (ExploreDependencies.bookedCredit) asks for a booked credit: a
 * request to the caching fetcher, which serves the network (RemoteCreditSource, answer cached) when
 * the device is connected and the cache alone (CachedCreditSource) when it is not.
 */
typealias CreditSource = ApiRequestBody
