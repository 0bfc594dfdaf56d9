package unnamed

/**
 * Reads and writes an object with a single required "url" key.
 */
internal object UrlFieldAdapter : ResponseAdapter<ImageSize7> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf("url")

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImageSize7,
    ) {
        writer.name("url")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.url)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageSize7 {
        var url: String? = null

        while (true) {
            // Any index other than 0 ends reading.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // read must return a value, so missingField never returns here. An object without "url"
        // always ends in an error.
        if (url == null) {
            ReaderErrors.missingField(reader, "url")
        } else {
            return ImageSize7(url = url)
        }
    }
}
