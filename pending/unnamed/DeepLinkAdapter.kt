package unnamed

internal object DeepLinkAdapter : ResponseAdapter<DeepLinkResult> {
    val deepLinkFields = listOf("deepLinkResolution")
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeepLinkResult
    ) {
        writer.name("deepLinkResolution")
        Adapters.nullable(Adapters.obj(ScreenResultAdapter, true)).write(writer, customScalarAdapters, value.deepLinkResolution)
    }
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeepLinkResult {
        // deepLinkResolution stays null when absent. Unlike required fields, no missing-field
        // check follows.
        var deepLinkResolution: DeepLinkResolution? = null
        while (true) {
            // Any index other than 0 ends the loop.
            when (reader.selectName(deepLinkFields)) {
                0 -> {
                    deepLinkResolution = Adapters.nullable(Adapters.obj(ScreenResultAdapter, true)).read(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return DeepLinkResult(deepLinkResolution = deepLinkResolution)
    }
}
