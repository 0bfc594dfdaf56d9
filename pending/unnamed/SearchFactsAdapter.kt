/*
 * Converts SearchFacts to and from JSON. Reading takes __typename first, then rewinds so that
 * SearchFactsAdapter2 reads the same object into the fact attributes. Writing puts __typename
 * first, followed by the attribute fields inline.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING")
object SearchFactsAdapter :
    Adapter<SearchFacts> {
  private val LISTENER_NAMES = listOf("__typename")

  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchFacts {
    var __typename: String? = null
    // Stops at the first name not in LISTENER_NAMES; the other fields are left for the fragment
    // adapter.
    loop@ while (true) {
      when (reader.selectName(LISTENER_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without the rewind, the fragment adapter would start after the fields already consumed here.
    reader.rewind()
    val factsAttributes = SearchFactsAdapter2.fromJson(reader,
        customScalarAdapters)
    // A missing __typename throws through missingField, after the fragment has already been read.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return SearchFacts(__typename, factsAttributes)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchFacts,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
    val factsAttributes = value.recentSearchPageVisitAttributes
    writer.name("factDateTime")
    OffsetDateTimeAdapter.nullable().toJson(writer,
        customScalarAdapters,
        factsAttributes.factDateTime)
    writer.name("searchTerm")
    StringAdapter.toJson(writer,
        customScalarAdapters,
        factsAttributes.searchTerm)
    writer.name("appliedFilters")
    // A null appliedFilters is written as JSON null.
    SearchFiltersAdapter2.obj(false).nullable().toJson(writer,
        customScalarAdapters, factsAttributes.appliedFilters)
  }
}
