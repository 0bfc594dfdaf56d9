package unnamed

/**
 * The `... on UnallocatedReason { reason }` part of an assignment result (AssignmentResult.onUnallocatedReason),
 * read and written by ReasonAdapter.
 */
data class OnUnallocatedReason(val reason: Reason?)

/** ReasonAdapter's name for the same fragment data. */
typealias ReasonData = OnUnallocatedReason
