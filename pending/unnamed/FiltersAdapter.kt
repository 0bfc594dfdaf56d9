/*
 * Converts an AppliedFilters value to and from JSON field by field, building one Apollo adapter
 * chain for each of twelve fields. fromJson matches each incoming name against RESPONSE_NAMES,
 * decodes it with that field's chain into a local, and builds the result once the loop ends.
 * toJson writes the same twelve names in the same order through the same chains, so the two
 * directions stay symmetric. Neither method begins or ends the JSON object itself; it only reads
 * or writes the names and values inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate

object FiltersAdapter : Adapter<AppliedFilters> {

  /**
   * Every field starts as null, so a field absent from the input stays null in the result. If a
   * name appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedFilters {
    var destination: Destination? = null
    var attraction: Attraction? = null
    var travelStartDate: LocalDate? = null
    var travelEndDate: LocalDate? = null
    var priceLowerBound: PriceLowerBound? = null
    var priceUpperBound: PriceUpperBound? = null
    var duration: List<Duration?>? = null
    var timeOfDay: List<TimeOfDay?>? = null
    var rating: Int? = null
    var tags: List<Tag?>? = null
    var specialFilters: List<String>? = null
    var languages: List<Any?>? = null

    while (true) {
      // selectName returns the matching index into RESPONSE_NAMES, and any result outside 0..11
      // ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> destination = CategoryAdapter2.obj(false).nullable()
          .fromJson(reader, customScalarAdapters)
        1 -> attraction = ProductWishlistAdapter.obj(false).nullable()
          .fromJson(reader, customScalarAdapters)
        // Both travel dates are decoded by a freshly built MultiRoleHandler2(4, 0) wrapped in
        // nullable, matching what toJson builds for the same fields.
        2 -> travelStartDate = MultiRoleHandler2(4, 0.toByte()).nullable()
          .fromJson(reader, customScalarAdapters)
        3 -> travelEndDate = MultiRoleHandler2(4, 0.toByte()).nullable()
          .fromJson(reader, customScalarAdapters)
        4 -> priceLowerBound = CurrencyAdapter2.obj(false).nullable()
          .fromJson(reader, customScalarAdapters)
        5 -> priceUpperBound = MoneyAdapter9.obj(false).nullable()
          .fromJson(reader, customScalarAdapters)
        // The outer nullable lets the whole list be null and the inner one lets single entries be
        // null, so for example [ {...}, null ] decodes to a two-element list holding one null.
        6 -> duration = DurationAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)

        7 -> timeOfDay =
          MultiTypeAdapter.TIME_OF_DAY.nullable().list().nullable().fromJson(reader, customScalarAdapters)

        // NullableIntAdapter already accepts null, so rating needs no extra nullable wrapper.
        8 -> rating = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        9 -> tags = TagAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)

        // Only the list may be null here; its entries go through the plain StringAdapter and are
        // not wrapped in nullable.
        10 -> specialFilters = StringAdapter.list().nullable()
          .fromJson(reader, customScalarAdapters)

        // As with specialFilters, only the list is nullable; each entry goes straight to
        // LocaleAdapter(0).
        11 -> languages = LocaleAdapter(0).list().nullable()
          .fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Arguments are passed by position, so this order must match the AppliedFilters constructor.
    return AppliedFilters(destination, attraction, travelStartDate, travelEndDate, priceLowerBound, priceUpperBound, duration, timeOfDay, rating, tags, specialFilters, languages)
  }

  /**
   * Each name's position is the index that fromJson's when branches test, so reordering this list
   * also changes which branch handles which field.
   */
  val RESPONSE_NAMES = listOf("destination", "attraction", "travelStartDate", "travelEndDate", "priceLowerBound", "priceUpperBound", "duration", "timeOfDay", "rating", "tags", "specialFilters", "languages")

  /**
   * Every field is written even when its value is null, so the output always holds all twelve
   * names, with explicit nulls where values are missing.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedFilters) {
    writer.name("destination")
    CategoryAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.destination)
    writer.name("attraction")
    ProductWishlistAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.attraction)
    writer.name("travelStartDate")
    MultiRoleHandler2(4, 0.toByte()).nullable().toJson(writer, customScalarAdapters, value.travelStartDate)
    writer.name("travelEndDate")
    MultiRoleHandler2(4, 0.toByte()).nullable().toJson(writer, customScalarAdapters, value.travelEndDate)
    writer.name("priceLowerBound")
    CurrencyAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.priceLowerBound)
    writer.name("priceUpperBound")
    MoneyAdapter9.obj(false).nullable().toJson(writer, customScalarAdapters, value.priceUpperBound)
    writer.name("duration")
    DurationAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.duration)
    writer.name("timeOfDay")
    MultiTypeAdapter.TIME_OF_DAY.nullable().list().nullable().toJson(writer, customScalarAdapters, value.timeOfDay)
    writer.name("rating")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.rating)
    writer.name("tags")
    TagAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    writer.name("specialFilters")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.specialFilters)
    writer.name("languages")
    LocaleAdapter(0).list().nullable().toJson(writer, customScalarAdapters, value.languages)
  }
}
