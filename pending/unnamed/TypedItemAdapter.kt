package unnamed

object TypedItemAdapter : ResponseAdapter2<TypedItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TypedItem) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The place fields follow __typename inside the same JSON object.
        PlaceAdapter.writePlace(writer, customScalarAdapters, value.place)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TypedItem {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The loop stopped after __typename, so the reader is rewound and readPlace reads the
        // object again.
        reader.rewind()
        val place = PlaceAdapter.readPlace(reader = reader, customScalarAdapters = customScalarAdapters)

        // A missing __typename is handed to FieldAssertions.missingField instead of building a
        // TypedItem.
        return TypedItem(typename = typename ?: FieldAssertions.missingField(reader, "__typename"), place = place)
    }
}
