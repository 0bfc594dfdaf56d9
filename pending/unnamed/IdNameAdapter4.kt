package unnamed

internal object IdNameAdapter4 : ResponseAdapter2<Attraction6> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Attraction6) {
        writer.name("id")
        writer.value(value.id)
        writer.name("name")
        CommonAdapters.nullable(CommonAdapters.list(TextValueAdapter, forceConversion = false)).toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Attraction6 {
        var id: String? = null
        var name: TextValue? = null
        // Each field is read in whatever order it arrives, and any selectName result other than a
        // known index ends the loop.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = ArgumentUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
            1 -> name = CommonAdapters.nullable(CommonAdapters.list(TextValueAdapter, forceConversion = false)).fromJson(reader, customScalarAdapters)
            else -> break
        }
        return Attraction6(
            id = id ?: checkSelection(reader, "id"),
            name = name
        )
    }
}
