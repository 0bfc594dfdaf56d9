package unnamed

import com.apollographql.apollo.api.Query

/** The data of the `exploreWithGeo` query: its one root field. */
data class ExploreGeoWrapper(val exploreGeo: ExploreGeo?) : Query.Data
