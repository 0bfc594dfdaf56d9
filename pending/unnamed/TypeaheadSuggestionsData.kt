package unnamed

data class TypeaheadSuggestionsData(
  val typeaheadSuggestions: TypeaheadSuggestions
) : AmendBookingOptionsDataContract {
  /**
   * Prints under the name Data rather than the class name.
   */
  override fun toString(): String = "Data(typeaheadSuggestions=$typeaheadSuggestions)"
}
