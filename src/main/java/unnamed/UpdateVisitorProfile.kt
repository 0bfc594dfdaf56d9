package unnamed

/**
 * Result of the updateVisitorProfile mutation (`updateVisitorProfile { error }`): null error means
 * the profile was updated.
 */
data class UpdateVisitorProfile(val error: ErrorTypeCompanion?)

/** ErrorFieldAdapter reads and writes the same `{ error }` object under this name. */
typealias ErrorField = UpdateVisitorProfile
