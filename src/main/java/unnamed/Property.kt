package unnamed

/** One `metaProperties { key value }` entry of a search ranker's debug metadata (Ranker). */
data class Property(
    val key: String,
    val value: String,
)
