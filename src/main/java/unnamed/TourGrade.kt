package unnamed

/**
 * Both name and code may be null; callers must handle either missing.
 * A `tourGrade { name }` selection (NameFieldAdapter) reads no code, so it stays null.
 */
data class TourGrade(
    val name: String?,
    val code: String? = null
)
