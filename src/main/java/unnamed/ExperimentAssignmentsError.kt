package unnamed

/** What became of one queued exposure that RequestQueueProcessor tried to log. */
sealed interface ExperimentAssignmentsError

/** Logged: the exposure leaves the queue. */
object ExposureDelivered : ExperimentAssignmentsError

/** Refused for good: the exposure leaves the queue unlogged. */
object ExposureDiscarded : ExperimentAssignmentsError

/** Failed for now: the exposure stays queued for the next drain. */
object ExposureRetry : ExperimentAssignmentsError
