package unnamed

@Suppress("NAME_SHADOWING")
object SearchFactsAdapter :
    ResponseAdapter2<SearchFacts> {
  private val LISTENER_NAMES = listOf("__typename")

  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      SearchFacts {
    var __typename: String? = null
    // Only __typename is read here, and the first other name ends the loop.
    loop@ while (true) {
      when (reader.selectName(LISTENER_NAMES)) {
        0 -> __typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding lets SearchFactsAdapter2 read the same object from the start for the fragment
    // fields.
    reader.rewind()
    val factsAttributes = SearchFactsAdapter2.fromJson(reader,
        customScalarAdapters)
    // The check runs after the fragment parse, and a missing value is reported through
    // ReaderErrors.
    if (__typename == null) {
      ReaderErrors.missingRequiredField(reader, "__typename")
    }
    return SearchFacts(__typename, factsAttributes)
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    value: SearchFacts,
  ) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
    // The fragment fields are written flat into the same object, mirroring how fromJson reads both
    // from one object.
    val factsAttributes = value.recentSearchPageVisitAttributes
    writer.name("factDateTime")
    CommonAdapters.nullable(DispatchHolder(17)).toJson(writer,
        customScalarAdapters,
        factsAttributes.factDateTime)
    writer.name("searchTerm")
    CommonAdapters.stringAdapter.toJson(writer,
        customScalarAdapters,
        factsAttributes.searchTerm)
    writer.name("appliedFilters")
    // appliedFilters itself may be null.
    CommonAdapters.nullable(CommonAdapters.list(SearchFiltersAdapter2.instance,
        false)).toJson(writer,
        customScalarAdapters, factsAttributes.appliedFilters)
  }
}
