package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable

/**
 * One entry of SearchPageVisitFiltersInput.additionalFilters (List<BadgeType?>), as MultiTypeAdapter
 * writes it: ApolloScalarAdapter's BadgeType adapter (kind 13, by raw value), a null entry as null.
 */
@Suppress("UNCHECKED_CAST")
val GraphQlAdapter.Companion.additionalFilterAdapter: Adapter<BadgeType?>
    get() = (ApolloScalarAdapter.typeInputAdapter as Adapter<BadgeType>).nullable()
