package unnamed

object ReferenceAdapter : ValueAdapter<NearbyItem> {
    @JvmField
    val NAMES = listOf("id", "name")

    override fun read(reader: ResponseReader, customScalarAdapters: ScalarAdapters): NearbyItem {
        var id: String? = null
        var name: ItemName? = null

        // Reads keys in any order. It stops at the first index outside NAMES.
        while (true) {
            when (reader.selectName(NAMES)) {
                // A present but null id becomes "", so only an absent "id" key reaches the failure
                // below.
                0 -> id = AdapterOutlines.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                1 -> name = CommonAdapters.nullable(
                    CommonAdapters.obj(
                        ItemNameAdapter.instance, false
                    )
                ).read(reader, customScalarAdapters) as ItemName?
                else -> break
            }
        }

        // A missing id is reported, then fails the read. An absent name simply stays null.
        if (id == null) {
            ReaderErrors.missingField(reader, "id")
            throw NullPointerException()
        }

        return NearbyItem(id, name)
    }

    override fun write(writer: ResponseWriter, customScalarAdapters: ScalarAdapters, value: NearbyItem) {
        // Keys are written in NAMES order: "id", then "name".
        writer.name("id")
        // Writes the id value, then the "name" key.
        SharedOutlines.writeValueThenName(value.id, "value", writer, value.id, "name")
        CommonAdapters.nullable(
            CommonAdapters.obj(
                ItemNameAdapter.instance, false
            )
        ).write(writer, customScalarAdapters, value.name)
    }
}
