/*
 * Holds the Apollo ObjectType for the GraphQL type ExploreShowMoreFilter.
 */
package unnamed

import com.apollographql.apollo3.api.ObjectType

abstract class ExploreShowMoreFilters {

    companion object {
        val ExploreShowMoreFilter: ObjectType = ObjectType.Builder(name = "ExploreShowMoreFilter").build()
    }
}
