package unnamed

object TextAdapter19 : ResponseAdapter<SpecialOfferInfo> {
    val RESPONSE_NAMES = listOf("text")
    override fun toJson(writer: ResponseWriter, customScalarAdapters: ScalarAdapterRegistry, value: SpecialOfferInfo) {
        writer.name("text")
        ResponseAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapterRegistry): SpecialOfferInfo {
        var text: String? = null
        // The loop runs while the next key is "text". Any other key or the end of the object stops
        // it, and text stays null if the key never appears.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            text = ResponseAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        return SpecialOfferInfo(text = text)
    }
}
