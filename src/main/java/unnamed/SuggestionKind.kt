package unnamed

/**
 * The schema's suggestion kind enum: the typeahead request's suggestion types (SharedHelpers maps the
 * app's Suggestion to it), which SessionTypeHelper kind 15 reads and writes by raw value. The values
 * are the ones SharedHelpers names; any other raw value is UNKNOWN__, as for the other schema enums.
 */
enum class SuggestionKind(val rawValue: String) {
    DESTINATION("DESTINATION"),
    PRODUCT("PRODUCT"),
    ATTRACTION("ATTRACTION"),
    HOMETOWN("HOMETOWN"),
    DESTINATION_TAGS("DESTINATION_TAGS"),
    UNKNOWN__("UNKNOWN__"),
}
