/*
 * Immutable pairing of a pending exposure with its activity record.
 */
package unnamed

data class BatchQueuedExposureRef(val pending: PendingExposure, val record: ActivityRecord)
