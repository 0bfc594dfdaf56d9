/*
 * Converts FactsAndFiltersData to and from JSON where the typename and the facts fields sit flat
 * in one object. fromJson first scans for __typename, then rewinds and hands the same object to
 * FactsDataAdapter. toJson writes __typename followed by the nested data's factDateTime and
 * appliedFilters as siblings.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapters

public object FactsAppliedFiltersAdapter : Adapter<FactsAndFiltersData> {
  public val RESPONSE_NAMES: List<String> =
      listOf(
          "__typename",
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FactsAndFiltersData {
    var __typename: String? = null
    // The loop ends on the first selectName result other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets FactsDataAdapter start from the object's beginning; without it, fields
    // already passed would be lost.
    reader.rewind()
    val factsAndFilters = FactsDataAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename fails through missingField.
    return FactsAndFiltersData(__typename ?: missingField(reader, "__typename"), factsAndFilters)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FactsAndFiltersData
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val factsAndFilters = value.factsAndFiltersData
    writer.name("factDateTime")
    Adapters.nullSafe(OffsetDateTimeAdapter()).toJson(writer, customScalarAdapters,
        factsAndFilters.factDateTime)
    writer.name("appliedFilters")
    Adapters.nullSafe(FiltersAdapter.obj(false)).toJson(writer, customScalarAdapters,
        factsAndFilters.appliedFilters)
  }
}
