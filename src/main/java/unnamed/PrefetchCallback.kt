package unnamed

/**
 * The Picasso prefetch callback that logs whether an image prefetch for the bookings worker
 * succeeded (PrefetchPhotoJob, PrefetchImageSuspendLambda): TelemetryServer's callback role,
 * which keeps the prefetched URL and logs it in onSuccess/onError.
 */
typealias PrefetchCallback = TelemetryServer
