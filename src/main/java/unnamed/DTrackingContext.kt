package unnamed

/**
 * TtdSearchTracker's tracking context: the tracking use case that sends its events, and the
 * assignments use case, handed over by [assignments] only when it is asked for.
 */
class DTrackingContext(
    val tracker: TrackingUseCase,
    val assignments: () -> DelegatingHelper,
)
