package unnamed

/** Binding 155: a source over the time zone source. */
class StateFeature155(
    val timeZoneProvider: TimeZoneProvider,
)
