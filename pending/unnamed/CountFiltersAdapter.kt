/*
 * Converts a ShowMore value to and from Apollo JSON as two nullable fields: an integer count, and
 * an appliedFilters object whose contents ProductQueryAdapter reads and writes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CountFiltersAdapter : Adapter<ShowMore> {
  val FIELD_NAMES = listOf("count", "appliedFilters")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowMore {
    var count: Int? = null
    var appliedFilters: AppliedFilters3? = null

    // Any selectName result other than 0 or 1 ends decoding, so a field that never appears keeps
    // its null start value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          // nullable() turns a JSON null into a null appliedFilters instead of passing it to
          // ProductQueryAdapter.
          appliedFilters = ProductQueryAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        else -> {
          return ShowMore(
              count = count,
              appliedFilters = appliedFilters
          )
        }
      }
    }
  }

  /**
   * Writes both fields in FIELD_NAMES order, even when their values are null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowMore) {
    writer.name("count")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)

    writer.name("appliedFilters")

    ProductQueryAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.appliedFilters)
  }
}
