package unnamed

public object DeepLinksConfigAdapter : ResponseAdapter2<DeepLinksData> {
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "deepLinksConfig",
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
            DeepLinksData {
        // Elements may be null, but the decoded list itself is required.
        var deepLinksConfig: kotlin.collections.List<SearchFilter2?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    deepLinksConfig =
                        Adapters2.delegate(Adapters2.list(SearchFilterAdapter, false)).fromJson(reader,
                    customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing deepLinksConfig goes to ReaderErrors.missingField.
        return DeepLinksData(
            deepLinksConfig = deepLinksConfig ?: ReaderErrors.missingField(reader,
                "deepLinksConfig"),
        )
    }

    public override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        `value`: DeepLinksData,
    ) {
        writer.name("deepLinksConfig")
        // This writes through directTo on the same delegate and list chain that fromJson reads
        // with.
        Adapters2.delegate(Adapters2.list(SearchFilterAdapter, false)).directTo(writer,
            customScalarAdapters, `value`.deepLinksConfig)
    }
}
