package unnamed

/**
 * The Picasso callback of the old booking prefetch (PrefetchBookingWorkerOld builds it with the
 * image URL alone): TelemetryServer's callback role, which logs the prefetched URL in
 * onSuccess/onError, as PrefetchCallback names it too.
 */
typealias ImageFetchCallback = TelemetryServer
