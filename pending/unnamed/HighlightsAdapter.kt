package unnamed

import kotlin.collections.listOf

object HighlightsAdapter : ResponseAdapter2<Highlights> {
    private val FIELD_NAMES: List<String> = listOf("highlights")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Highlights) {
        writer.name("highlights")
        CommonAdapters.delegate(CommonAdapters.stringAdapter).write(writer, customScalarAdapters, value.highlights)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Highlights {
        // If "highlights" never appears, this stays null and the read fails through missingField
        // instead of returning an empty value.
        var highlights: List<String?>? = null
        while (true) {
            // Index 0 is "highlights"; any other result stops the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> highlights = CommonAdapters.delegate(CommonAdapters.stringAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return Highlights(
                highlights = highlights ?: ReaderErrors.missingField(reader, "highlights"),
        )
    }
}
