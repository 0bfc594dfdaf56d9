/*
 * Reads and writes a polymorphic GraphQL object with Apollo's adapter interface. fromJson first
 * reads only __typename, then rewinds the reader and lets each fragment adapter whose type matches
 * re-read the whole object. toJson writes __typename and then delegates the fields of each present
 * fragment to that fragment's adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object RecentActivityAdapter : Adapter<RecentPageVisit> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentPageVisit {
    var __typename: String? = null
    // The loop stops at the first name other than __typename. The remaining fields are consumed
    // only by the fragment adapters after the rewind.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without __typename fails here with IllegalStateException before any fragment is
    // read.
    check(__typename != null) {
      "__typename was not found"
    }

    var activityListPageVisit: OnRecentActivityListPageVisit? = null
    // Matching consults both the runtime and the fallback type names. Both fragments can be filled
    // if both match, and a fragment stays null when its type does not match.
    if (possibleTypes("RecentActivityListPageVisit").matchesTypeName(customScalarAdapters.runtimeTypeNames, __typename, customScalarAdapters.fallbackTypeNames)) {
      // The rewind is needed because __typename has already been consumed; the fragment adapter
      // must start from the beginning of the object.
      reader.rewind()
      activityListPageVisit = FactsAppliedFiltersAdapter.fromJson(reader, customScalarAdapters)
    }

    var searchPageVisit: RecentSearchVisit? = null
    if (possibleTypes("RecentSearchPageVisit").matchesTypeName(customScalarAdapters.runtimeTypeNames, __typename, customScalarAdapters.fallbackTypeNames)) {
      reader.rewind()
      searchPageVisit = SearchFactsAdapter.fromJson(reader, customScalarAdapters)
    }

    return RecentPageVisit(
        __typename = __typename,
        activityListPageVisit = activityListPageVisit,
        searchPageVisit = searchPageVisit
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentPageVisit) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment writes nothing. The fragments write into the same object, which this method
    // neither opens nor closes.
    value.activityListPageVisit?.let { FactsAppliedFiltersAdapter.toJson(writer, customScalarAdapters, it) }
    value.searchPageVisit?.let { SearchFactsAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
