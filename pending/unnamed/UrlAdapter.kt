package unnamed

object UrlAdapter : ResponseAdapter2<AllowedWebViewUrl> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: AllowedWebViewUrl) {
        writer.name("url")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): AllowedWebViewUrl {
        var url: String? = null
        // The loop stops at the first name other than url; a repeated url keeps the last value
        // read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        }
        // A url that is absent or null is reported through missingField.
        if (url == null) {
            FieldAssertions.missingField(reader, "url")
        }
        return AllowedWebViewUrl(url)
    }
}
