/*
 * Holds the schema object type SearchPageVisitPriceRangeFilter, built once when the object is
 * first used.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SearchPriceRangeFilterHolder {

    val priceRangeFilter = ObjectType.Builder("SearchPageVisitPriceRangeFilter").build()
}
