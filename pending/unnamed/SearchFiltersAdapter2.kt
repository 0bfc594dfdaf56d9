/*
 * Converts an applied-filters object to and from GraphQL JSON with Apollo's adapter API. Reading
 * matches each incoming key against a fixed name list, decodes its value into one of six locals
 * and builds the object once the keys run out. Writing emits the same six keys in a fixed order,
 * each through the same nested adapter chain that reading uses, so both directions agree on shape.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SearchFiltersAdapter2 : Adapter<AppliedFilters4> {
    /**
     * selectName returns positions in this list, so its order must match the when branches in
     * fromJson; reordering one without the other stores values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("minimumRating", "priceRange", "languages", "durations", "dateRange", "additionalFilters")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedFilters4 {
        var minimumRating: Int? = null
        var priceRange: PriceRange3? = null
        var languages: List<Locales>? = null
        var durations: List<DurationRange3>? = null
        var dateRange: DateRange3? = null
        var additionalFilters: List<String>? = null
        while (true) {
            // Any result other than 0 to 5 ends the loop and builds the object, so keys missing
            // from the JSON leave their fields null.
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() on each adapter lets a JSON null come through as a Kotlin null
                // instead of failing.
                0 -> minimumRating = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> priceRange = PriceRangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                2 -> languages = LocaleAdapter(0).list().nullable().fromJson(reader, customScalarAdapters)
                3 -> durations = DurationAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                4 -> dateRange = DateRangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                5 -> additionalFilters = MultiTypeAdapter(29).list().nullable().fromJson(reader, customScalarAdapters)
                else -> return AppliedFilters4(minimumRating, priceRange, languages, durations, dateRange, additionalFilters)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedFilters4) {
        // Every key is written even when its value is null, so the output always carries all six
        // names.
        writer.name("minimumRating")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimumRating)
        writer.name("priceRange")
        PriceRangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.priceRange)
        writer.name("languages")
        LocaleAdapter(0).list().nullable().toJson(writer, customScalarAdapters, value.languages)
        writer.name("durations")
        DurationAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.durations)
        writer.name("dateRange")
        DateRangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.dateRange)
        writer.name("additionalFilters")
        MultiTypeAdapter(29).list().nullable().toJson(writer, customScalarAdapters, value.additionalFilters)
    }
}
