/*
 * Holds the Apollo ObjectType for the GraphQL type SearchDurationFilter, built once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object SearchDurationFilters {
    public final val searchDurationFilter: ObjectType = ObjectType.Builder("SearchDurationFilter").build()
}
