package unnamed

public object TypeaheadSuggestionsAdapter : ResponseAdapter<TypeaheadSuggestionsData> {
    public val RESPONSE_NAMES: List<String> = listOf("typeaheadSuggestions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TypeaheadSuggestionsData {
        var typeaheadSuggestions: TypeaheadSuggestions? = null

        while (true) {
            val __responseName = reader.selectName(RESPONSE_NAMES)
            when (__responseName) {
                // Not nullable, so a JSON null here fails parsing.
                0 -> typeaheadSuggestions = list(ResultsAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing field throws through ReaderErrors.missingField, so the result never holds
        // null.
        return TypeaheadSuggestionsData(
            typeaheadSuggestions = typeaheadSuggestions ?:
            ReaderErrors.missingField(reader, "typeaheadSuggestions")
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypeaheadSuggestionsData
    ) {
        writer.name("typeaheadSuggestions")
        // Writes the list as non-null, matching the parser.
        list(ResultsAdapter,
                false).toJson(writer, customScalarAdapters, value.typeaheadSuggestions)
    }
}
