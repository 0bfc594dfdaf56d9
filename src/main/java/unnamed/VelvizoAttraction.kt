package unnamed

/**
 * As a data class, equality and hashCode depend only on id.
 */
data class VelvizoAttraction(
    val id: String,
) : Descriptors() {
    companion object {
        /** An attraction by its id, as the count request names it (TtdRequestQuery). */
        operator fun invoke(attractionId: String): VelvizoAttraction = VelvizoAttraction(id = attractionId)
    }
}
