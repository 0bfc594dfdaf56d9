package unnamed

import kotlinx.serialization.Serializable

/**
 * Delta representation of app changes.
 * Contains additions and deletions of apps.
 */
@Serializable(with = DeltaAppsSerializer::class)
data class DeltaApps(
    val additions: Map<String, String>? = null,
    val deletions: Map<String, String>? = null
)
