package unnamed

import com.apollographql.apollo.api.Query

/*
 * TaggedHolder2's explore queries (kind 25, getFlow; TaggedHolder2Pending.getPendingFlow). The list query takes (destination image input,
 * ExploreInput(timezone, featureFlags, deviceLocation), includeReviews) as ExploreQuery does, and the
 * map query the same with ExploreGeoInput(destinationId, ...) as ExploreWithGeoQuery does: the same
 * operations under other names. Their common type is the Apollo query.
 */
typealias ExploreOperation = Query<*>
typealias ExploreListQuery = ExploreQuery
typealias ExploreMapQuery = ExploreWithGeoQuery
