package unnamed

/** The spoof screens' name (SpoofVersionNumberAction, EventHandlerLambda) for the outcome of a spoof check. */
typealias SpoofResult = SpoofStatus
