package unnamed

abstract class HighlightsAdapter : ResponseFieldAdapter {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("highlights")

        @JvmStatic
        fun readData(reader: ResponseReader, customScalarAdapters: ScalarAdapterSet): HighlightsData {
            var highlights: List<String>? = null
            // Reading continues while the next name is "highlights"; a repeated key keeps the last
            // list, and a missing one leaves null.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                highlights = ResponseAdapters.list(ResponseAdapters.stringAdapter)
                    .fromResponse(reader, customScalarAdapters)
            }
            return HighlightsData(highlights)
        }

        @JvmStatic
        fun write(writer: ResponseWriter, customScalarAdapters: ScalarAdapterSet, value: HighlightsData) {
            // The field is always written, even when the list is null.
            writer.writeName("highlights")
            ResponseAdapters.list(ResponseAdapters.stringAdapter)
                .writeItems(writer, customScalarAdapters, value.highlights)
        }
    }
}
