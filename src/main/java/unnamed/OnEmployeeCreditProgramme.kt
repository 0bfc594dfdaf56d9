package unnamed

/**
 * The `... on EmployeeCreditProgramme { id }` part of a credit award's source (Source4), read by
 * OnEmployeeCreditProgrammeAdapter9; the credit-award fragment of MyCreditsQuery selects only the id.
 */
data class OnEmployeeCreditProgramme(
    val id: String,
)
