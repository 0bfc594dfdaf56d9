package unnamed

public object ProductStartEndPointLocationInfoResponseAdapter : ParentAdapter<ProductStartEndPoint> {

    val typenames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ProductStartEndPoint {
        var __typename: String? = null

        // Reads until the first name not in typenames, so only __typename is consumed here.
        while (true) {
            when (reader.selectName(typenames)) {
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.endObject()

        val location = LocationInfoAdapter.read(reader, customScalarAdapters)

        // A missing __typename goes through missingField and does not default.
        return ProductStartEndPoint(
            typename = __typename ?: missingField(reader, "__typename"),
            location = location
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: ProductStartEndPoint
    ) {
        // __typename is written first, then the location fields at the same level.
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        LocationInfoAdapter.write(writer, customScalarAdapters, value.location)
    }
}
