package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class SearchFiltersAdapter : Adapter<SearchFiltersQuery.SearchFiltersAttributes> {
    companion object {
        @JvmField
        val FILTER_FIELD_NAMES: List<String> =
            listOf("additionalFilters", "durations", "languages", "priceRange", "minimumRatings")

        @JvmStatic
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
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
                    0 -> additionalFilters = AdditionalFilterAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> durations = DurationAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> languages = LanguageResponseAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    3 -> priceRange = PriceRangeResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    4 -> minimumRatings = MinimumRatingFilterAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> reading = false
                }
            }

            // Arguments are passed in the same order as FILTER_FIELD_NAMES.
            return SearchFiltersQuery.SearchFiltersAttributes(additionalFilters, durations, languages, priceRange, minimumRatings)
        }
    }
}
