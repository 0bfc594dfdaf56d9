/*
 * Converts SearchFiltersAttributes, which has five optional filter fields, through static
 * companion functions rather than Adapter instance methods. fromJson loops on selectName over
 * FILTER_FIELD_NAMES and stores each matched field through a nullable list or object adapter. It
 * builds the result when a name outside the list arrives. A field that never appears stays null,
 * and toJson writes the names in the list's order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Only the companion's static functions do conversion; the abstract class itself declares nothing.
 */
abstract class SearchFiltersAdapter : Adapter<SearchFiltersAttributes> {
    companion object {
        /**
         * selectName returns a position in this list, so the when branches 0 to 4 in fromJson
         * depend on this exact order.
         */
        @JvmField
        val FILTER_FIELD_NAMES: List<String> =
            listOf("additionalFilters", "durations", "languages", "priceRange", "minimumRatings")

        @JvmStatic
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SearchFiltersAttributes {
            var additionalFilters: List<Attributes.SearchFilters.AdditionalFilter>? = null
            var durations: List<Attributes.SearchFilters.Duration>? = null
            var languages: List<LanguageResponse>? = null
            var priceRange: PriceRangeResponse? = null
            var minimumRatings: List<MinimumRatingFilter>? = null

            // Any selectName result other than 0 to 4 sets this false and ends the loop.
            var reading = true
            while(reading) {
                when (reader.selectName(FILTER_FIELD_NAMES)) {
                    // Because of the outer nullable(), a JSON null for the whole list gives null
                    // rather than an empty list.
                    0 -> additionalFilters = AdditionalFilterAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> durations = FilterDurationAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> languages = LanguageResponseAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    3 -> priceRange = PriceRangeResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    4 -> minimumRatings = MinimumRatingFilterAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> reading = false
                }
            }

            // None of the five fields is required, so an object with no matching names gives all
            // nulls.
            return SearchFiltersAttributes(additionalFilters, durations, languages, priceRange, minimumRatings)
        }

        /** Writes the fragment's fields in FILTER_FIELD_NAMES' order, with the adapters fromJson reads them with. */
        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersAttributes) {
            writer.name("additionalFilters")
            // The element adapter is wrapped in nullable() before list(), so both the elements and
            // the list go through a null-accepting adapter.
            AdditionalFilterAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.additionalFilters)
            writer.name("durations")
            FilterDurationAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.durations)
            writer.name("languages")
            LanguageResponseAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.languages)
            writer.name("priceRange")
            // priceRange is a single object, so it gets no list() wrapper.
            PriceRangeResponseAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.priceRange)
            writer.name("minimumRatings")
            MinimumRatingFilterAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.minimumRatings)
        }
    }
}
