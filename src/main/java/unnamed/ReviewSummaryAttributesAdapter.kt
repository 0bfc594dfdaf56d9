/*
 * Reads and writes a review summary's three fields through Apollo's adapter interface. fromJson
 * stores each value whose name matches RESPONSE_NAMES until selectName gives an index outside
 * 0..2, then builds the summary. toJson writes the same names in the same order without opening or
 * closing an object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The ReviewSummaryAttributes fragment's fields (exactRating, count, ratingBreakdown), read from and
 * written into the enclosing object, as TypenameWrappingAdapter uses it.
 */
object ReviewSummaryAttributesAdapter : Adapter<ReviewSummaryAttributes> {
  /**
   * The order sets the indexes that fromJson's when matches: 0 is exactRating, 1 is count, 2 is
   * ratingBreakdown.
   */
  val RESPONSE_NAMES: List<String> = listOf("exactRating", "count", "ratingBreakdown")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewSummaryAttributes {
    var exactRating: Double? = null
    var count: Int? = null
    var ratingBreakdown: List<Any?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> exactRating = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        // Each entry is a map of rating, count and percentage.
        2 -> ratingBreakdown = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as List<Any?>?
        else -> break
      }
    }
    // If exactRating or count never appeared, missingField throws; a missing ratingBreakdown stays
    // null.
    return ReviewSummaryAttributes(
      exactRating ?: missingField(reader, "exactRating"),
      count ?: missingField(reader, "count"),
      ratingBreakdown,
    )
  }

  /**
   * Only name/value pairs are written, so the caller must already have begun the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewSummaryAttributes) {
    writer.name("exactRating")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.exactRating)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("ratingBreakdown")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.ratingBreakdown)
  }
}
