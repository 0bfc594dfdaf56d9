/*
 * Four Apollo adapters convert the elements of the search filters' lists between JSON and their
 * Attributes.SearchFilters types, one field at a time. Each fromJson keeps a nullable local per
 * field and fills it while selectName matches names against RESPONSE_NAMES. It then builds the
 * element and calls missingField for any required field that is absent. Each toJson writes the
 * fields in RESPONSE_NAMES order without beginning or ending an object, so the caller wraps them.
 * The adapters keep no state beyond their name lists.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

// The element types and adapters of the search query's filters (the SearchFiltersAttributes fragment,
// FilterDefinitions2's selections) that SearchFiltersAdapter reads: each list element as Attributes.SearchFilters
// holds it; the price range is PriceRange2, which MinMaxCurrencyAdapter reads.
typealias LanguageResponse = Attributes.SearchFilters.Language
typealias PriceRangeResponse = PriceRange2
typealias MinimumRatingFilter = Attributes.SearchFilters.MinimumRating
typealias PriceRangeResponseAdapter = MinMaxCurrencyAdapter

/** additionalFilters { key name available selected }: key is a BadgeType by raw value (UNKNOWN__ when not known). */
object AdditionalFilterAdapter : Adapter<Attributes.SearchFilters.AdditionalFilter> {
    /**
     * Positions matter: the index selectName returns picks the when branch below, so reordering
     * this list without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "name", "available", "selected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attributes.SearchFilters.AdditionalFilter {
        var key: BadgeType? = null
        var name: String? = null
        var available: Boolean? = null
        var selected: Boolean? = null
        // Fields may arrive in any order, and each match is read into its local. Any index outside
        // 0..3 ends the loop, which is how the end of the object is reached.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A key string that matches no entry's rawValue becomes UNKNOWN__ instead of
                    // failing the read.
                    key = BadgeType.entries.firstOrNull { it.rawValue == rawValue } ?: BadgeType.UNKNOWN__
                }
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required: missingField is reached for the first absent one, checked in
        // the order key, name, available, selected, and the element is not built.
        return Attributes.SearchFilters.AdditionalFilter(
            key ?: missingField(reader, "key"), name ?: missingField(reader, "name"),
            available ?: missingField(reader, "available"), selected ?: missingField(reader, "selected"))
    }

    /**
     * Only the four name/value pairs are written. The key goes out as its rawValue, so a key read
     * as UNKNOWN__ writes that entry's rawValue, not the string that was originally received.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attributes.SearchFilters.AdditionalFilter) {
        writer.name("key")
        writer.value(value.key.rawValue)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("available")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        writer.name("selected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    }
}

/** durations { minimum maximum name available selected }: minimum and maximum may be null. */
object FilterDurationAdapter : Adapter<Attributes.SearchFilters.Duration> {
    val RESPONSE_NAMES: List<String> = listOf("minimum", "maximum", "name", "available", "selected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attributes.SearchFilters.Duration {
        var minimum: Int? = null
        var maximum: Int? = null
        var name: String? = null
        var available: Boolean? = null
        var selected: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableIntAdapter accepts a JSON null, so a missing or null bound stays null
                // without any missingField call.
                0 -> minimum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> maximum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only name, available and selected are checked. For example,
        // {"name":"Short","available":true,"selected":false} gives Duration(null, null, "Short",
        // true, false).
        return Attributes.SearchFilters.Duration(minimum, maximum, name ?: missingField(reader, "name"),
            available ?: missingField(reader, "available"), selected ?: missingField(reader, "selected"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attributes.SearchFilters.Duration) {
        writer.name("minimum")
        // A null bound is written as an explicit JSON null rather than left out, so the field is
        // present when this JSON is read again.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimum)
        writer.name("maximum")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximum)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("available")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        writer.name("selected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    }
}

/** languages { key }: the Locale scalar, as LocaleAdapter reads and writes it. */
object LanguageResponseAdapter : Adapter<Attributes.SearchFilters.Language> {
    val RESPONSE_NAMES: List<String> = listOf("key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attributes.SearchFilters.Language {
        var key: java.util.Locale? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A new LocaleAdapter is made for each read and each write here, and parsing the
                // Locale scalar is left to it.
                0 -> key = LocaleAdapter(0).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without key fails here, since the Language element is built only with a
        // locale.
        return Attributes.SearchFilters.Language(key ?: missingField(reader, "key"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attributes.SearchFilters.Language) {
        writer.name("key")
        LocaleAdapter(0).toJson(writer, customScalarAdapters, value.key)
    }
}

/** minimumRatings { minRating available selected }: all required. */
object MinimumRatingFilterAdapter : Adapter<Attributes.SearchFilters.MinimumRating> {
    val RESPONSE_NAMES: List<String> = listOf("minRating", "available", "selected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attributes.SearchFilters.MinimumRating {
        var minRating: Double? = null
        var available: Boolean? = null
        var selected: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // minRating is read as a Double, for example 4.5. Unlike Duration's bounds it has
                // no null form, so a JSON null here is not accepted as a missing value.
                0 -> minRating = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are checked in list order, and the first one absent stops the read.
        return Attributes.SearchFilters.MinimumRating(minRating ?: missingField(reader, "minRating"),
            available ?: missingField(reader, "available"), selected ?: missingField(reader, "selected"))
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, so this output can be read back by
     * fromJson above.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attributes.SearchFilters.MinimumRating) {
        writer.name("minRating")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.minRating)
        writer.name("available")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        writer.name("selected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    }
}
