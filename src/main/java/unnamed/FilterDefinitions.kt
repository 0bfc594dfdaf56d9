/*
 * Builds Apollo compiled-field selections for a recent search page visit: when it happened, its
 * search term and the filters applied. The price, duration and date range selections are nested in
 * filterFields, which is nested as appliedFilters in factFields. notNull marks a required value
 * and list marks a list type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object FilterDefinitions {
    /**
     * Declared above filterFields because the object initializes its properties top to bottom and
     * filterFields reads these lists.
     */
    val priceRangeSelections = listOf(
        CompiledField.Builder("minimum", NumberScalar.type).build(),
        CompiledField.Builder("maximum", NumberScalar.type).build(),
        CompiledField.Builder("currency", CurrencyType.type.notNull()).build(),
    )
    val durationSelections = listOf(
        CompiledField.Builder("minimum", NumberScalar.type).build(),
        CompiledField.Builder("maximum", NumberScalar.type).build(),
    )
    val dateRangeSelections = listOf(
        CompiledField.Builder("startDate", DateScalar.type.notNull()).build(),
        CompiledField.Builder("endDate", DateScalar.type).build(),
    )
    val filterFields = listOf(
        CompiledField.Builder("minimumRating", NumberScalar.type).build(),
        CompiledField.Builder("priceRange", SearchPriceRangeFilterHolder.priceRangeFilter).selections(priceRangeSelections).build(),
        CompiledField.Builder("languages", LanguageType.type.notNull().list()).build(),
        CompiledField.Builder("durations", SearchPageVisitDurationRangeFilters.type.list()).selections(durationSelections).build(),
        CompiledField.Builder("dateRange", SearchPageVisitDateRangeFilter.SEARCH_PAGE_VISIT_DATE_RANGE_FILTER).selections(dateRangeSelections).build(),
        CompiledField.Builder("additionalFilters", AdditionalFilterType.type.notNull().list()).build(),
    )

    val factFields = listOf(
        CompiledField.Builder("factDateTime", DateTimeScalar.type).build(),
        CompiledField.Builder("searchTerm", SearchTermType.type.notNull()).build(),
        CompiledField.Builder("appliedFilters", RecentSearchPageVisitDefinitions.recentSearchPageVisitType).selections(filterFields).build(),
    )
}
