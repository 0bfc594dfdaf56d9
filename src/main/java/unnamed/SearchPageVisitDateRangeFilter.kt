/*
 * Holds the GraphQL object type descriptor named SearchPageVisitDateRangeFilter, built once with
 * no extra metadata.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class SearchPageVisitDateRangeFilter {
  public companion object {
    public val SEARCH_PAGE_VISIT_DATE_RANGE_FILTER: ObjectType =
        ObjectType.Builder("SearchPageVisitDateRangeFilter").build()
  }
}
