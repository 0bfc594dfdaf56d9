/*
 * Holds a TrackingHolder in a public property and declares no methods.
 */
package unnamed

class TrackingEventMapper(
    val internalTrackingRepository: TrackingHolder,
) {
}
