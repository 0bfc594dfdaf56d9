package unnamed

/**
 * In mc4, the last argument is the nested selection list for that field.
 */
object FilterDefinitions {
    val priceRangeSelections = listOf(
        mc4("minimum", NumberScalar.type, null, emptyList(), emptyList(), emptyList()),
        mc4("maximum", NumberScalar.type, null, emptyList(), emptyList(), emptyList()),
        mc4("currency", qc4.b(CurrencyType.type), null, emptyList(), emptyList(), emptyList()),
    )
    /**
     * Object properties initialize top to bottom. These child lists must stay above filterFields,
     * or filterFields would read them as null.
     */
    val durationSelections = listOf(
        mc4("minimum", NumberScalar.type, null, emptyList(), emptyList(), emptyList()),
        mc4("maximum", NumberScalar.type, null, emptyList(), emptyList(), emptyList()),
    )
    val dateRangeSelections = listOf(
        mc4("startDate", qc4.b(DateScalar.type), null, emptyList(), emptyList(), emptyList()),
        mc4("endDate", DateScalar.type, null, emptyList(), emptyList(), emptyList()),
    )
    val filterFields = listOf(
        mc4("minimumRating", NumberScalar.type, null, emptyList(), emptyList(), emptyList()),
        mc4("priceRange", SearchPriceRangeFilterHolder.priceRangeFilter, null, emptyList(), emptyList(), priceRangeSelections),
        mc4("languages", qc4.a(qc4.b(LanguageType.type)), null, emptyList(), emptyList(), emptyList()),
        mc4("durations", qc4.a(SearchPageVisitDurationRangeFilters.type), null, emptyList(), emptyList(), durationSelections),
        mc4("dateRange", SearchPageVisitDateRangeFilter.SEARCH_PAGE_VISIT_DATE_RANGE_FILTER, null, emptyList(), emptyList(), dateRangeSelections),
        mc4("additionalFilters", qc4.a(qc4.b(AdditionalFilterType.type)), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * This must follow filterFields, which it nests under appliedFilters.
     */
    val factFields = listOf(
        mc4("factDateTime", DateTimeScalar.type, null, emptyList(), emptyList(), emptyList()),
        mc4("searchTerm", qc4.b(SearchTermType.type), null, emptyList(), emptyList(), emptyList()),
        mc4("appliedFilters", RecentSearchPageVisitDefinitions.recentSearchPageVisitType, null, emptyList(), emptyList(), filterFields),
    )
}
