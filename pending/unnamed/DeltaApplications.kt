package unnamed

import kotlinx.serialization.Serializable

/**
 * Both lists default to empty, so a payload missing either field still deserializes.
 */
@Serializable(with = DeltaApplicationsSerializer::class)
internal data class DeltaApplications(
    val additions: List<CacheDeltaRequest> = emptyList(),
    val deletions: List<String> = emptyList()
)
{
    // Used by DeltaApplicationsSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("UNCHECKED_CAST")
    constructor(additions: List<*>?, deletions: List<*>?, seen0: Int) : this(
        additions = if ((seen0 and 1) == 0) emptyList() else additions as List<CacheDeltaRequest>,
        deletions = if ((seen0 and 2) == 0) emptyList() else deletions as List<String>,
    )
}
