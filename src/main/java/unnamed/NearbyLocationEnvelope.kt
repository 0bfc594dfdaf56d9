package unnamed

import com.apollographql.apollo.api.Query

/**
 * The nearbyLocation query's data: its one nullable root field, the GeoLocation object with its
 * __typename and the NearbyLocationAttributes fragment (SessionConfig).
 */
data class NearbyLocationEnvelope(
    val locationData: SessionConfig?,
) : Query.Data
