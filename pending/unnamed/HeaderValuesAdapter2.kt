package unnamed

import kotlin.collections.listOf

object HeaderValuesAdapter2 : ResponseAdapter2<LanguageGroup> {
    private val FIELD_NAMES: List<String> = listOf("header", "values")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: LanguageGroup) {
        writer.name("header")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.header)
        writer.name("values")
        CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.list(LanguageCodeAdapter.INSTANCE, false))).write(writer, customScalarAdapters, value.values)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): LanguageGroup {
        var header: String? = null
        var values: List<String>? = null
        while (true) {
            // selectName returns an index into FIELD_NAMES, so that list's order must match these
            // branches. Any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> header = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> values = CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.list(LanguageCodeAdapter.INSTANCE, false))).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "header" fails through missingField, while "values" may stay null.
        return LanguageGroup(
                header = header ?: ReaderErrors.missingField(reader, "header"),
                values = values,
        )
    }
}
