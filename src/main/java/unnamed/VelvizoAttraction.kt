package unnamed

/**
 * As a data class, equality and hashCode depend only on id.
 */
data class VelvizoAttraction(
    val id: String,
) : Descriptors()
