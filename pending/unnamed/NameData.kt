package unnamed

/**
 * A { name } object such as a travel companion booking's `tourGrade { name }`, as NameAdapter5
 * reads it; the name may be null.
 */
data class NameData(
    val name: String?,
)
