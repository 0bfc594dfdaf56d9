package unnamed

object CategoryAdapter2 : ResponseAdapter2<Destination2> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Destination2 {
        var idValue: String? = null
        var nameValue: String? = null
        var parentNameValue: String? = null
        var productCountValue: Int? = null
        var roundedProductCountValue: String? = null

        while (true) {
            // Every result other than 0..4 ends the loop. Each branch index must match the
            // position of its name in responseNames.
            when (reader.selectName(responseNames)) {
                // A null id becomes "", so missingField below applies only when id is never read.
                0 -> idValue = AdapterReads.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                1 -> nameValue = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> parentNameValue = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> productCountValue = CommonAdapters.nullableDestinationAdapter.fromJson(reader, customScalarAdapters)
                4 -> roundedProductCountValue = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id and name go through ReaderErrors.missingField. parentName, productCount and
        // roundedProductCount stay null when they are absent.
        return Destination2(
            productCount = productCountValue,
            id = idValue ?: ReaderErrors.missingField(reader, "id"),
            name = nameValue ?: ReaderErrors.missingField(reader, "name"),
            parentName = parentNameValue,
            roundedProductCount = roundedProductCountValue)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Destination2) {
        writer.name("id")
        writer.value(value.id)
        writer.name("name")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("parentName")
        CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.parentName)
        writer.name("productCount")
        CommonAdapters.nullableDestinationAdapter.toJson(writer, customScalarAdapters, value.productCount)
        writer.name("roundedProductCount")
        CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.roundedProductCount)
    }

    /**
     * The order matters: index 0 is id and 4 is roundedProductCount, as in fromJson's when
     * branches.
     */
    private val responseNames = listOf("id", "name", "parentName", "productCount", "roundedProductCount")
}
