package unnamed

abstract class SearchFiltersAdapter : ResponseAdapter2<SearchFiltersQuery.SearchFiltersAttributes> {
    companion object {
        @JvmField
        val FILTER_FIELD_NAMES: List<String> =
            listOf("additionalFilters", "durations", "languages", "priceRange", "minimumRatings")

        @JvmStatic
        fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters2
        ): SearchFiltersQuery.SearchFiltersAttributes {
            // Every field is nullable and none is checked with missingField, so any of them may be
            // missing.
            var additionalFilters: List<SearchFiltersQuery.AdditionalFilter>? = null
            var durations: List<SearchFiltersQuery.Duration>? = null
            var languages: List<LanguageResponse>? = null
            var priceRange: PriceRangeResponse? = null
            var minimumRatings: List<MinimumRatingFilter>? = null

            var reading = true
            // Stops at the first name outside FILTER_FIELD_NAMES; fields not yet read stay null.
            while(reading) {
                when (reader.selectName(FILTER_FIELD_NAMES)) {
                    0 -> additionalFilters = Adapters2.nullable(
                        Adapters2.delegate(Adapters2.list(AdditionalFilterAdapter, false))
                    ).read(reader, customScalarAdapters)
                    1 -> durations = Adapters2.nullable(
                        Adapters2.delegate(Adapters2.list(DurationAdapter, false))
                    ).read(reader, customScalarAdapters)
                    2 -> languages = Adapters2.nullable(
                        Adapters2.delegate(Adapters2.list(LanguageResponseAdapter, false))
                    ).read(reader, customScalarAdapters)
                    3 -> priceRange = Adapters2.nullable(Adapters2.list(PriceRangeResponseAdapter, false)).read(reader, customScalarAdapters)
                    4 -> minimumRatings = Adapters2.nullable(Adapters2.delegate(Adapters2.list(MinimumRatingFilterAdapter, false))).read(reader, customScalarAdapters)
                    else -> reading = false
                }
            }

            // Arguments are passed in the same order as FILTER_FIELD_NAMES.
            return SearchFiltersQuery.SearchFiltersAttributes(additionalFilters, durations, languages, priceRange, minimumRatings)
        }
    }
}
