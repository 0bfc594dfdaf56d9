package unnamed

/**
 * Converts AdditionalFilter to and from JSON with key, name, available and selected.
 */
object OptionAdapter : ResponseAdapter2<AdditionalFilter> {
    /**
     * read maps the index from selectName to a field, so this order must match its branches.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("key", "name", "available", "selected")

    /**
     * key is written as its raw string value.
     */
    public override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: AdditionalFilter
    ) {
        writer.name("key")
        writer.value(value.key.rawValue)
        writer.name("name")
        val stringAdapter = CommonAdapters.stringAdapter
        stringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("available")
        val booleanAdapter = CommonAdapters.booleanAdapter
        // The helper gets the available value and the next field name "selected". Only the
        // selected value follows.
        StaticHelpers.setupStream(value.available, booleanAdapter, writer, customScalarAdapters, "selected")
        booleanAdapter.write(writer, customScalarAdapters, value.selected)
    }

    public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): AdditionalFilter {
        var key: AdditionalFilterKey? = null
        var name: String? = null
        var available: Boolean? = null
        var selected: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // An unrecognised key string becomes UNKNOWN__ instead of failing the parse.
                    key = AdditionalFilterKey.entries.firstOrNull { it.rawValue == rawValue }
                        ?: AdditionalFilterKey.UNKNOWN__
                }
                1 -> {
                    val nameAdapter = CommonAdapters.stringAdapter
                    name = nameAdapter.read(reader, customScalarAdapters)
                }
                2 -> {
                    val availableAdapter = CommonAdapters.booleanAdapter
                    available = availableAdapter.read(reader, customScalarAdapters)
                }
                3 -> {
                    val selectedAdapter = CommonAdapters.booleanAdapter
                    selected = selectedAdapter.read(reader, customScalarAdapters)
                }
                else -> {
                    if (key == null) {
                        ReaderErrors.missingField(reader, "key")
                    }
                    if (name == null) {
                        ReaderErrors.missingField(reader, "name")
                    }
                    if (available == null) {
                        ReaderErrors.missingField(reader, "available")
                    }
                    val booleanValue = available
                    if (selected == null) {
                        ReaderErrors.missingField(reader, "selected")
                    }
                    return AdditionalFilter(key, name, booleanValue, selected)
                }
            }
        }
    }
}
