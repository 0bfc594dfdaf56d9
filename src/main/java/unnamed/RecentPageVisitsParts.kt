/*
 * Names the types that the recentPageVisits query's selections refer to, and defines the page-type
 * enum, its variable adapter and the adapter for the query's answer. RecentPageVisitsDataAdapter
 * reads the list of visits. For each visit, VisitAdapter first finds the __typename, rewinds, and
 * then reads the remaining fields and builds either the list-page part or the search-page part.
 * ListFiltersAdapter and SearchFiltersAdapter read the two kinds of applied filters through
 * smaller nested adapters. Every toJson writes fields in a fixed order and leaves opening the
 * object to its caller.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.velvizo.android.common.search.AppliedFilters

// The names the recentPageVisits query (RecentPageVisitsQuery) and its selection sets (RecentPageVisitsQuery2,
// FilterDefinitions, FilterFieldDefinitions) use, and the adapter of its answer.

/** FilterFieldDefinitions builds its fields with CompiledField's own constructor. */
typealias GraphField = CompiledField

// The scalars and object types the visits' selections name.
typealias FloatScalar = GraphQLFloat
/**
 * These aliases only give existing scalar and field types the names the generated selections use.
 */
typealias NumberScalar = GraphQLInt
typealias SearchTermType = GraphQLString
typealias TagType = PrimaryTagFieldType
/**
 * Each object below exposes one type under the name the selections expect; the type itself comes
 * from the referenced constant or builder.
 */
object CurrencyScalar { val type = CurrencyTypes.CURRENCY_TYPE }
object DestinationType { val type = DestinationFields2.DESTINATION }
object DurationRangeType { val type: ObjectType = ObjectType.Builder("DurationRange").build() }
object AppliedFiltersType { val type = RecentActivityFilterConstants.recentActivityFilters }
/**
 * These extension properties let LanguageTypes and GraphQlTypes answer to type and queryType by
 * returning their own TYPE and QUERY.
 */
val LanguageTypes.type get() = TYPE
val GraphQlTypes.queryType get() = QUERY

/** The query's selections (RecentPageVisitsQuery2's): the recentPageVisits field with both visit kinds. */
typealias RecentPageVisitsQuerySelections = RecentPageVisitsQuery2
/**
 * root returns the selections' recentPageVisitsField.
 */
val RecentPageVisitsQuery2.root get() = recentPageVisitsField

/** The kinds of page whose visits recentPageVisits gives, one per visit type of its answer (chosen: not shown in the code). */
enum class RecentPageType(val rawValue: String) {
    /**
     * rawValue is the string sent and received for each entry, e.g. SEARCH_PAGE travels as
     * "SEARCH_PAGE".
     */
    ACTIVITY_LIST_PAGE("ACTIVITY_LIST_PAGE"),
    SEARCH_PAGE("SEARCH_PAGE");

    companion object {
        /**
         * The schema type is registered as RecentPageTypeInput with every entry listed; there is
         * no UNKNOWN__ entry.
         */
        val type: EnumType = EnumType("RecentPageTypeInput", entries.map { it.rawValue })
    }
}

/**
 * Holds the adapter for page-type variables.
 */
object GraphQlAdapters {
    /** Writes a page kind as its schema value (the query only writes its variables). */
    val recentPageTypeAdapter: Adapter<RecentPageType?> = object : Adapter<RecentPageType?> {
        // Matches the string read against each rawValue: "SEARCH_PAGE" gives SEARCH_PAGE, and a
        // string no entry has gives null rather than an error.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentPageType? =
            reader.nextString().let { raw -> RecentPageType.entries.firstOrNull { it.rawValue == raw } }

        // A null page type is written as JSON null; any other value as its raw string.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentPageType?) {
            if (value == null) writer.nullValue() else writer.value(value.rawValue)
        }
    }
}

/** The recentPageVisits query's data: the visits, newest first. */
data class RecentPageVisitsData(val recentPageVisits: List<RecentPageVisit>?) : Query.Data

/**
 * Reads the recentPageVisits answer: each visit by its __typename, a list page's (the RecentListPageVisitAttributes
 * fragment) or a search's (RecentSearchPageVisitAttributes), through the adapters the tree holds for their parts.
 */
class RecentPageVisitsDataAdapter : Adapter<RecentPageVisitsData> {
    /**
     * recentPageVisits is nullable, so an answer without it gives RecentPageVisitsData(null)
     * rather than a missingField error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentPageVisitsData {
        var visits: List<RecentPageVisit>? = null
        while (reader.selectName(listOf("recentPageVisits")) == 0) {
            // obj(true) buffers each visit object so VisitAdapter can rewind it, and nullable()
            // accepts a null list.
            visits = VisitAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        }
        return RecentPageVisitsData(visits)
    }

    /**
     * Writes the one root field; a null list becomes JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentPageVisitsData) {
        writer.name("recentPageVisits")
        VisitAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.recentPageVisits)
    }

    /**
     * Reads a visit in two passes over its buffered object, because the __typename decides how
     * appliedFilters is read.
     */
    private object VisitAdapter : Adapter<RecentPageVisit> {
        /**
         * The first pass looks only for __typename.
         */
        private val typenameOnly = listOf("__typename")
        private val names = listOf("__typename", "factDateTime", "searchTerm", "appliedFilters")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentPageVisit {
            var typename = ""
            // A visit with no __typename keeps the empty string, so it ends up with neither part
            // instead of throwing.
            while (reader.selectName(typenameOnly) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // The second pass starts again from the first field, because __typename may come after
            // fields the first pass passed over.
            reader.rewind()
            // Both visit kinds send appliedFilters under the same name but with different shapes,
            // and this flag picks the adapter.
            val list = typename == "RecentActivityListPageVisit"
            var factDateTime: java.time.OffsetDateTime? = null
            var searchTerm: String? = null
            var listFilters: AppliedFilters2? = null
            var searchFilters: AppliedFilters4? = null
            while (true) {
                when (reader.selectName(names)) {
                    // __typename was already read in the first pass, so its value is skipped.
                    0 -> reader.skipValue()
                    // factDateTime may be null.
                    1 -> factDateTime = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // searchTerm uses the non-null string adapter.
                    2 -> searchTerm = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Only one of listFilters and searchFilters is ever set for a visit.
                    3 -> if (list) listFilters = ListFiltersAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        else searchFilters = SearchFiltersAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The list part is built only for RecentActivityListPageVisit, and the search part
            // only for RecentSearchPageVisit with a searchTerm read; any other typename gives a
            // visit holding only its typename.
            return RecentPageVisit(
                typename,
                if (list) OnRecentActivityListPageVisit(typename, RecentListPageVisitAttributes(factDateTime, listFilters)) else null,
                if (typename == "RecentSearchPageVisit" && searchTerm != null) {
                    // A RecentSearchPageVisit whose searchTerm was absent therefore gets no search
                    // part at all.
                    SearchFacts(typename, RecentSearchPageVisitAttributes(factDateTime, searchTerm, searchFilters))
                } else null,
            )
        }

        /**
         * Writes __typename and then the fields of whichever part is set; a visit with neither
         * part is written as its typename alone.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentPageVisit) {
            writer.name("__typename").value(value.__typename)
            // The list part writes factDateTime and appliedFilters, which is the shape the list
            // branch of fromJson reads.
            value.onRecentActivityListPageVisit?.recentListPageVisitAttributes?.let {
                writer.name("factDateTime")
                OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, it.factDateTime)
                writer.name("appliedFilters")
                ListFiltersAdapter.obj().nullable().toJson(writer, customScalarAdapters, it.appliedFilters)
            }
            // The search part adds searchTerm between the date and the filters.
            value.onRecentSearchPageVisit?.recentSearchPageVisitAttributes?.let {
                writer.name("factDateTime")
                OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, it.factDateTime)
                writer.name("searchTerm").value(it.searchTerm)
                writer.name("appliedFilters")
                SearchFiltersAdapter.obj().nullable().toJson(writer, customScalarAdapters, it.appliedFilters)
            }
        }
    }

    /** A list page's applied filters (RecentActivityListPageVisitAppliedFilters). */
    private object ListFiltersAdapter : Adapter<AppliedFilters2> {
        /**
         * The position of each name is also its slot in v and its place in the AppliedFilters2
         * constructor call below, so all three must stay aligned.
         */
        private val names = listOf(
            "destination", "attraction", "travelStartDate", "travelEndDate", "priceLowerBound", "priceUpperBound",
            "duration", "timeOfDay", "rating", "tags", "specialFilters", "languages",
        )
        /**
         * One adapter for nullable string lists, shared by timeOfDay and specialFilters, which
         * travel as enum names.
         */
        private val strings = StringAdapter.list().nullable()

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedFilters2 {
            // Every slot starts as null, so any filter the answer leaves out comes out as null.
            val v = arrayOfNulls<Any>(names.size)
            while (true) {
                val i = reader.selectName(names)
                // A negative index from selectName reaches break before the when is evaluated, so
                // no value is read. Index 11, languages, is the only one left for the else branch.
                v[i.takeIf { it >= 0 } ?: break] = when (i) {
                    0 -> CategoryAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> AttractionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Both travel dates go through LocalDateAdapter.
                    2, 3 -> LocalDateAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> CurrencyAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> MoneyAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
                    6 -> DurationAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // Each string is matched to a TimeOfDayType by enum name, and mapNotNull drops
                    // unmatched strings: three strings with one unknown give two entries.
                    7 -> strings.fromJson(reader, customScalarAdapters)?.mapNotNull { s -> TimeOfDayType.entries.firstOrNull { it.name == s } }
                    8 -> NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> TagAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // SpecialFilter names are matched the same way, dropping unknown names.
                    10 -> strings.fromJson(reader, customScalarAdapters)?.mapNotNull { s -> SpecialFilter.entries.firstOrNull { it.name == s } }
                    else -> LocaleAdapter(0).list().nullable().fromJson(reader, customScalarAdapters)
                }
            }
            // Each slot is cast by its position; a slot holding a type other than its cast throws
            // ClassCastException.
            @Suppress("UNCHECKED_CAST")
            return AppliedFilters2(
                v[0] as Destination2?, v[1] as Attraction3?, v[2] as java.time.LocalDate?, v[3] as java.time.LocalDate?,
                v[4] as PriceLowerBound?, v[5] as PriceUpperBound?, v[6] as List<AppliedFilters.Duration>?,
                v[7] as List<TimeOfDayType>?, v[8] as Int?, v[9] as List<Tag>?, v[10] as List<SpecialFilter>?,
                v[11] as List<java.util.Locale>?,
            )
        }

        /**
         * All twelve names are written every time, with absent filters as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedFilters2) {
            writer.name("destination")
            CategoryAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.destination)
            writer.name("attraction")
            AttractionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.attraction)
            writer.name("travelStartDate")
            LocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.travelStartDate)
            writer.name("travelEndDate")
            LocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.travelEndDate)
            writer.name("priceLowerBound")
            CurrencyAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.priceLowerBound)
            writer.name("priceUpperBound")
            MoneyAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.priceUpperBound)
            writer.name("duration")
            DurationAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.duration)
            writer.name("timeOfDay")
            // Enum lists go back out as their names, the reverse of the matching done in fromJson.
            strings.toJson(writer, customScalarAdapters, value.timeOfDay?.map { it.name })
            writer.name("rating")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.rating)
            writer.name("tags")
            TagAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
            writer.name("specialFilters")
            strings.toJson(writer, customScalarAdapters, value.specialFilters?.map { it.name })
            writer.name("languages")
            LocaleAdapter(0).list().nullable().toJson(writer, customScalarAdapters, value.languages)
        }
    }

    /** A list page's attraction: its id, name, counts and destination. */
    private object AttractionAdapter : Adapter<Attraction3> {
        /**
         * The same list order drives the slots of v and the Attraction3 arguments.
         */
        private val names = listOf("id", "name", "productCount", "roundedProductCount", "destination")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attraction3 {
            val v = arrayOfNulls<Any>(names.size)
            while (true) {
                val i = reader.selectName(names)
                v[i.takeIf { it >= 0 } ?: break] = when (i) {
                    // id and name share the non-null string adapter.
                    0, 1 -> StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> CategoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }
            }
            // id and name are cast to non-null String, so an attraction missing either throws here
            // instead of being built.
            return Attraction3(v[0] as String, v[1] as String, v[2] as Int?, v[3] as String?, v[4] as DestinationSummary?)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attraction3) {
            writer.name("id").value(value.id)
            writer.name("name").value(value.name)
            writer.name("productCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.productCount)
            writer.name("roundedProductCount")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.roundedProductCount)
            writer.name("destination")
            // destination is written with the same CategoryAdapter that reads it.
            CategoryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.destination)
        }
    }

    /** A duration range in minutes, as a list page's duration filter holds it. */
    private object DurationAdapter : Adapter<AppliedFilters.Duration> {
        private val names = listOf("fromMinutes", "toMinutes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedFilters.Duration {
            val v = arrayOfNulls<Int>(2)
            // The slot is chosen by the name's index and a negative index ends the loop:
            // {"toMinutes": 60} gives Duration(null, 60).
            while (true) v[reader.selectName(names).takeIf { it >= 0 } ?: break] = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            return AppliedFilters.Duration(v[0], v[1])
        }

        /**
         * Both bounds are always written, null ones as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedFilters.Duration) {
            writer.name("fromMinutes")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.fromMinutes)
            writer.name("toMinutes")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.toMinutes)
        }
    }

    /** A search's applied filters (the search page visit's). */
    private object SearchFiltersAdapter : Adapter<AppliedFilters4> {
        /**
         * As in ListFiltersAdapter, each index is both the slot in v and the constructor position.
         */
        private val names = listOf("minimumRating", "priceRange", "languages", "durations", "dateRange", "additionalFilters")
        private val strings = StringAdapter.list().nullable()

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedFilters4 {
            val v = arrayOfNulls<Any>(names.size)
            while (true) {
                val i = reader.selectName(names)
                // Indices 2 (languages) and 5 (additionalFilters) have no branch of their own and
                // fall to the shared string-list adapter.
                v[i.takeIf { it >= 0 } ?: break] = when (i) {
                    0 -> NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> PriceRangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // durations is a list of ranges read by RangeAdapter.
                    3 -> RangeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    4 -> DateRangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> strings.fromJson(reader, customScalarAdapters)
                }
            }
            // Positional casts, as in ListFiltersAdapter: languages and additionalFilters stay
            // plain string lists.
            @Suppress("UNCHECKED_CAST")
            return AppliedFilters4(
                v[0] as Int?, v[1] as PriceRange3?, v[2] as List<String>?, v[3] as List<DurationRange3>?, v[4] as DateRange3?,
                v[5] as List<String>?,
            )
        }

        /**
         * All six names are always written, with absent filters as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedFilters4) {
            writer.name("minimumRating")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimumRating)
            writer.name("priceRange")
            PriceRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.priceRange)
            writer.name("languages")
            strings.toJson(writer, customScalarAdapters, value.languages)
            writer.name("durations")
            RangeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.durations)
            writer.name("dateRange")
            DateRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.dateRange)
            writer.name("additionalFilters")
            strings.toJson(writer, customScalarAdapters, value.additionalFilters)
        }
    }

    /** A search's duration range (minimum and maximum). */
    private object RangeAdapter : Adapter<DurationRange3> {
        private val names = listOf("minimum", "maximum")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DurationRange3 {
            val v = arrayOfNulls<Int>(2)
            // Same single-line loop as DurationAdapter: {"minimum": 30} gives DurationRange3(30,
            // null).
            while (true) v[reader.selectName(names).takeIf { it >= 0 } ?: break] = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            return DurationRange3(v[0], v[1])
        }

        /**
         * Writes minimum before maximum, whatever order they were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DurationRange3) {
            writer.name("minimum")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimum)
            writer.name("maximum")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximum)
        }
    }

    companion object {
        /**
         * A single shared instance; the adapter keeps no state between calls.
         */
        val instance = RecentPageVisitsDataAdapter()
    }
}
