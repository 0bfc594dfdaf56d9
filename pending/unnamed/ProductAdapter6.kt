package unnamed

/**
 * Reads and writes a ProductMapPin. Coordinate attributes come from the same JSON object as the
 * two named fields, so both directions handle that object twice.
 */
object ProductAdapter6 : ResponseAdapter2<ProductMapPin> {
    val fieldNames = listOf("__typename", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ProductMapPin {
        var typename: String? = null
        var product: ThingsToDoProduct? = null

        // The loop ends as soon as selectName reports a name outside fieldNames.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = Adapters2.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> product = Adapters2.nullable(Adapters2.list(DisclaimerShelfAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds so CoordinateAdapter reads this same object again from its start.
        reader.rewind()
        val coordinateAttributes = CoordinateAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported here, before the non-null assertion below.
        if (typename == null) ReaderErrors.missingField(reader, "__typename")

        return ProductMapPin(typename = typename!!, product = product, coordinateAttributes = coordinateAttributes)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ProductMapPin) {
        writer.name("__typename").run { Adapters2.StringAdapter.toJson(writer, customScalarAdapters, value.typename) }
        writer.name("product").run { Adapters2.nullable(Adapters2.list(DisclaimerShelfAdapter, true)).toJson(writer, customScalarAdapters, value.product) }
        // Coordinate fields go into the same object, after the named fields.
        CoordinateAdapter.toJson(writer, customScalarAdapters, value.coordinateAttributes)
    }
}
