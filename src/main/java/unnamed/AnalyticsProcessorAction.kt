package unnamed

/**
 * What the stream tracker's single consumer handles, in the order it was sent: an event
 * (TrackEventWrapper), a screen change (SetScreenAction) or the user's info (SetUserAction).
 */
sealed interface AnalyticsProcessorAction
