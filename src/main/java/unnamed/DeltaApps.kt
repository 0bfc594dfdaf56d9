package unnamed

import kotlinx.serialization.Serializable

/**
 * Delta representation of app changes.
 * Contains additions and deletions of apps.
 */
@Serializable(with = DeltaAppsSerializer::class)
data class DeltaApps(
    val additions: Map<String, List<String>>? = null,
    val deletions: Map<String, List<String>>? = null
)
{
    // Used by DeltaAppsSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, additions: Map<*, *>?, deletions: Map<*, *>?) : this(
        additions = if ((seen0 and 1) == 0) null else additions as Map<String, List<String>>?,
        deletions = if ((seen0 and 2) == 0) null else deletions as Map<String, List<String>>?,
    )
}
