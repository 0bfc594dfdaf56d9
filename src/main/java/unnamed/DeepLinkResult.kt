package unnamed

import com.apollographql.apollo.api.Query

/**
 * The DeepLinkResolution query's data, as DeepLinkAdapter reads it: the nullable
 * deepLinkResolution root field (its screen results, read by ScreenResultAdapter).
 */
data class DeepLinkResult(
    val deepLinkResolution: DeepLinkResolution?,
) : Query.Data
