package unnamed

object ProductSummaryAdapter2 : ResponseAdapter<Product8> {
    private val RESPONSE_NAMES = listOf("productCode", "title", "defaultPhoto")
    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Product8 {
        var productCode: String? = null
        var title: Title? = null
        var defaultPhoto: DefaultPhoto6? = null

        // Fields may come in any order, and the loop stops at the first name not in
        // RESPONSE_NAMES.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null productCode becomes an empty string, so the missing-field check below
                // fires only when the key is absent.
                0 -> productCode = ArgumentUtils.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                1 -> title = Adapters.list(TextAdapter18, false).fromJson(reader, customScalarAdapters)
                2 -> defaultPhoto = Adapters.list(DefaultPhotoAdapter2, true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each field absent from the response fails through ReaderErrors.missingField.
        return Product8(
            productCode = productCode ?: ReaderErrors.missingField(reader, "productCode"),
            title = title ?: ReaderErrors.missingField(reader, "title"),
            defaultPhoto = defaultPhoto ?: ReaderErrors.missingField(reader, "defaultPhoto")
        )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Product8
    ) {
        writer.name("productCode")
        HashCombiner2.writeNamedString(value.productCode, "value", writer, value.productCode, "title")
        Adapters.list(TextAdapter18, false).toJson(writer, customScalarAdapters, value.title)
        writer.name("defaultPhoto")
        Adapters.list(DefaultPhotoAdapter2, true).toJson(writer, customScalarAdapters, value.defaultPhoto)
    }
}
