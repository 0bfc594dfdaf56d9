package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object type named "ExploreHeader".
 */
internal val ExploreHeaderQuery = ObjectType.Builder(
    "ExploreHeader",
).build()
