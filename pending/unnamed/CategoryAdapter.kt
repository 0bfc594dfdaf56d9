package unnamed

public object CategoryAdapter : ResponseAdapter<DestinationSummary> {

    @JvmField
    val RESPONSE_NAMES = listOf("id", "name", "parentName", "productCount", "roundedProductCount")

    /**
     * Fields may arrive in any order; selectName maps each name to its index, and any result
     * outside 0–4 ends the loop.
     */
    override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationSummary {
        var id: String? = null
        var name: String? = null
        var parentName: String? = null
        var productCount: Int? = null
        var roundedProductCount: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null id string becomes an empty string, so missingField fires only when the id
                // key never appears.
                0 -> id = reader.nextString() ?: ""
                1 -> name = CommonAdapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                2 -> parentName = CommonAdapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                3 -> productCount = CommonAdapters.nullableDestinationAdapter.fromResponse(reader, customScalarAdapters)
                4 -> roundedProductCount = CommonAdapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id and name are required; the other three stay null when absent.
        return DestinationSummary(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            parentName = parentName,
            productCount = productCount,
            roundedProductCount = roundedProductCount,
        )
    }

    /**
     * Fields are written in a fixed order; id goes straight to the writer, and the rest go through
     * the shared adapters.
     */
    override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestinationSummary) {
        writer.name("id")
        writer.value(value.id)
        writer.name("name")
        CommonAdapters.stringAdapter.toResponse(writer, customScalarAdapters, value.name)
        writer.name("parentName")
        CommonAdapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.parentName)
        writer.name("productCount")
        CommonAdapters.nullableDestinationAdapter.toResponse(writer, customScalarAdapters, value.productCount)
        writer.name("roundedProductCount")
        CommonAdapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.roundedProductCount)
    }
}
