package unnamed

data class TypeaheadSuggestionsData(
  val typeaheadSuggestions: TypeaheadSuggestions
) : AmendBookingOptionsDataContract {
  /**
   * Prints under the name Data rather than the class name.
   */
  override fun toString(): String = "Data(typeaheadSuggestions=$typeaheadSuggestions)"
}

/** MappingCollector reads the typeahead query's data under this name. */
typealias TypeaheadData = TypeaheadSuggestionsData
