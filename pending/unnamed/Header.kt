package unnamed

/**
 * An absent gzip decodes as null, distinct from an explicit false.
 */
@Serializable2
data class Header(
    val data: String,
    val digest: String,
    val gzip: Boolean? = null
)
