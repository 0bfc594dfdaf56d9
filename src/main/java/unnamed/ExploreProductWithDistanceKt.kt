package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Apollo object type descriptor named ExploreProductWithDistance, with no extra settings.
 */
public val exploreProductWithDistanceType : ObjectType = ObjectType.Builder(("ExploreProductWithDistance")).build()
