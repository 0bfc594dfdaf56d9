package unnamed

import com.apollographql.apollo.api.Query

/** The data of the `explore` query: its one root field. */
data class ExploreData(val explore: Explore?) : Query.Data
