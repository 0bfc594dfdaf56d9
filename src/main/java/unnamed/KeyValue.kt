package unnamed

/** A GraphQL selection holding one required "key" string, as KeyAdapter reads and writes it. */
data class KeyValue(
    val key: String,
)
