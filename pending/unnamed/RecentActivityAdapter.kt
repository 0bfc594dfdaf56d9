package unnamed

object RecentActivityAdapter : ResponseAdapter2<RecentPageVisit> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): RecentPageVisit {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // __typename is required. Without it, check throws IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }

    var activityListPageVisit: OnRecentActivityListPageVisit? = null
    if (possibleTypes("RecentActivityListPageVisit").matchesTypeName(customScalarAdapters.runtimeTypeNames, __typename, customScalarAdapters.fallbackTypeNames)) {
      // Rewinding lets each fragment adapter read the same object from the start. Both fragments
      // may be filled, or neither.
      reader.rewind()
      activityListPageVisit = FactsAppliedFiltersAdapter.readFrom(reader, customScalarAdapters)
    }

    var searchPageVisit: RecentSearchVisit? = null
    if (possibleTypes("RecentSearchPageVisit").matchesTypeName(customScalarAdapters.runtimeTypeNames, __typename, customScalarAdapters.fallbackTypeNames)) {
      reader.rewind()
      searchPageVisit = SearchFactsAdapter.readFrom(reader, customScalarAdapters)
    }

    return RecentPageVisit(
        typename = __typename,
        activityListPageVisit = activityListPageVisit,
        searchPageVisit = searchPageVisit
    )
  }

  override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters2, value: RecentPageVisit) {
    writer.name("__typename")
    Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Only non-null fragments are written, after __typename.
    value.activityListPageVisit?.let { FactsAppliedFiltersAdapter.writeTo(writer, customScalarAdapters, it) }
    value.searchPageVisit?.let { SearchFactsAdapter.writeTo(writer, customScalarAdapters, it) }
  }
}
