/*
 * Maps the FilterAttributes fragment between JSON and FilterAttributes, one nested group adapter
 * per field. fromJson matches each incoming name against RESPONSE_NAMES and hands the value to
 * that group's adapter, while toJson writes all nine names in the same order with the same
 * adapters. Neither method opens or closes a JSON object; the calling adapter does that around
 * them.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The FilterAttributes fragment on Filters (FilterSortProductCountsQuery's document): nine groups,
 * each nullable. TypedNodeAdapter reads __typename first, rewinds, then reads these fields of the
 * same object.
 */
object FilterAttributesAdapter : Adapter<FilterAttributes> {
    /**
     * The position of each name here is the case number in fromJson's when, so reordering or
     * inserting a name means renumbering those cases to match.
     */
    val RESPONSE_NAMES = listOf("category", "attractions", "nearby", "price", "timeOfDay", "ratings", "duration", "special", "languages")

    /**
     * Fields may arrive in any order; a name seen twice keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterAttributes {
        var category: Category3? = null
        var attractions: Attractions? = null
        var nearby: NearbyAttributes? = null
        var price: PriceInfo? = null
        var timeOfDay: TimeOfDayValues? = null
        var ratings: RatingValues? = null
        var duration: DurationGroup? = null
        var special: HeaderedValues? = null
        var languages: LanguageGroup? = null
        // selectName gives the index of the next matching name, and any other result ends the
        // loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> category = CategoryGroupAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                1 -> attractions = AttractionsGroupAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                2 -> nearby = NearbyResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // The "price" group is read by SpecialValueAdapter into PriceInfo; keep this
                // pairing in step with the same line in toJson.
                3 -> price = SpecialValueAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                4 -> timeOfDay = TimeOfDayGroupAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                5 -> ratings = HeaderAndValuesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                6 -> duration = HeaderValuesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                7 -> special = HeaderValuesAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                8 -> languages = HeaderValuesAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any group the response leaves out stays null, since every field here is nullable and
        // none goes through missingField.
        return FilterAttributes(category, attractions, nearby, price, timeOfDay, ratings, duration, special, languages)
    }

    /**
     * Every name is written even when its value is null, so a round trip sends explicit nulls
     * rather than leaving fields out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterAttributes) {
        writer.name("category")
        CategoryGroupAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.category)
        writer.name("attractions")
        AttractionsGroupAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.attractions)
        writer.name("nearby")
        NearbyResponseAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.nearby)
        writer.name("price")
        SpecialValueAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.price)
        writer.name("timeOfDay")
        TimeOfDayGroupAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.timeOfDay)
        writer.name("ratings")
        HeaderAndValuesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.ratings)
        writer.name("duration")
        HeaderValuesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.duration)
        writer.name("special")
        HeaderValuesAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.special)
        writer.name("languages")
        // obj(false) writes each group directly, without buffering, the same as it is read above.
        HeaderValuesAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.languages)
    }
}
