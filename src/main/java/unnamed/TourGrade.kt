package unnamed

/**
 * Both name and code may be null; callers must handle either missing.
 */
data class TourGrade(
    val name: String?,
    val code: String?
)
