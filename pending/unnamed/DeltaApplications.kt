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
