package unnamed

object SizesAdapter3 : ResponseAdapter2 {
    val sizesPath: List<String> = listOf("sizes")

    override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
        val data = value as SizesData
        writer.name("sizes")
        CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(SizeAdapter, true)))
            .toJson(writer, customScalarAdapters, data.sizes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Any {
        var list: List<*>? = null
        // Loops while the next name is "sizes". A repeated key overwrites the earlier list, and a
        // missing key leaves sizes null.
        while (reader.selectName(sizesPath) == 0) {
            list = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(SizeAdapter, true)))
                .fromJson(reader, customScalarAdapters) as List<*>?
        }
        return SizesData(list)
    }
}
