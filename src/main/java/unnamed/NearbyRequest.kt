package unnamed

/**
 * The nearby search's request (NearbySearchLambda selector 1, around the user's point): a valid cached answer for
 * the point is served, else the network is asked.
 */
typealias NearbyRequest = CacheFirstRequest // chosen: not shown in the code (which of the fetch modes it is)
