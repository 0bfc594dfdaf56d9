package unnamed

/**
 * A booked item's `allowedActions { canContactTourOperator }` selection, as
 * CanContactTourOperatorAdapter reads it; an absent flag stays null.
 */
data class AllowedActions(
    val canContactTourOperator: Boolean?,
)
