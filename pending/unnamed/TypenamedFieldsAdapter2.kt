package unnamed

import kotlin.collections.listOf

object TypenamedFieldsAdapter2 : Adapter<PlaceItem> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceItem {
        var typename: String? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The reader is rewound so PlaceAdapter reads the whole object again, __typename included.
        reader.rewind()
        val place = PlaceAdapter.readPlace(reader, customScalarAdapters)
        // The missing-field check runs only after the place fields are read.
        if (typename == null) {
            Assertions.missingField(reader, "__typename")
        }
        return PlaceItem(
            typename = typename,
            place = place
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaceItem) {
        // __typename is written first, then the place fields go into the same JSON object.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PlaceAdapter.writePlace(writer, customScalarAdapters, value.place)
    }
}
