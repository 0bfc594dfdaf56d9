package unnamed

public object ZoneIdAdapter8 : ResponseAdapter2<ProductTimezone3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ProductTimezone3 {
        var zoneId_ : kotlin.String? = null
        // Stops at the first name outside RESPONSE_NAMES.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> zoneId_ = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing zoneId fails through missingField instead of returning null.
        return ProductTimezone3(
            zoneId = zoneId_ ?: missingField(reader, "zoneId")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ProductTimezone3) {
        writer.name("zoneId")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
    }

    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("zoneId")
}
