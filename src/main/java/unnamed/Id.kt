package unnamed

/** A response object that holds only its "id" field (IdAdapter10 reads and writes it). */
data class Id(
    val userId: String,
)
