package unnamed

internal object DestinationNodeAdapter: ResponseAdapter2<Destination8> {

    /**
     * The indices here must match the when branches in read, 0 to 4, so order matters.
     */
    val responseNames = listOf("id", "name", "parentName", "productCount", "roundedProductCount")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Destination8) {
        writer.name("id")
        CommonAdapters.IDAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("name")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("parentName")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.parentName)
        writer.name("productCount")
        // Keep this adapter paired with the one used to read productCount.
        CommonAdapters.nullableDestinationAdapter.write(writer, customScalarAdapters, value.productCount)
        writer.name("roundedProductCount")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.roundedProductCount)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Destination8 {
        var id: String? = null
        var name: String? = null
        var parentName: String? = null
        var productCount: Int? = null
        var roundedProductCount: String? = null

        // Reading ends at the first name not listed in responseNames.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = CommonAdapters.IDAdapter.read(reader, customScalarAdapters)
                1 -> name = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                2 -> parentName = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                3 -> productCount = CommonAdapters.nullableDestinationAdapter.read(reader, customScalarAdapters)
                4 -> roundedProductCount = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // id and name are required and raise missingField when absent. parentName, productCount
        // and roundedProductCount may stay null.
        return Destination8(
            id = id ?: ReaderErrors.missingField(
                reader,
                "id"
            ),
            name = name ?: ReaderErrors.missingField(
                reader,
                "name"
            ),
            parentName = parentName,
            productCount = productCount,
            roundedProductCount = roundedProductCount
        )
    }

}
