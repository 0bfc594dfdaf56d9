package unnamed

/**
 * The experiment assignment's UnallocatedReason fragment ({ reason }) that ReasonAdapter reads and
 * writes; reason is null when the server sends none.
 */
data class ReasonData(
    val reason: Reason?,
)
