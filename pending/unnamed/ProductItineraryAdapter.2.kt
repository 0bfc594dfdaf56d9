package unnamed

object ProductItineraryAdapter : GraphqlAdapter<ProductItinerary> {
    val typenameList = listOf("__typename")

    override fun write(writer: GraphqlJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: ProductItinerary) {
        writer.name("__typename")
        stringAdapter.write(writer, customScalarAdapters, value.typeName)
        // The duration attributes are written after the type name.
        toJson(writer, customScalarAdapters, value.durationAttributes)
    }

    override fun read(reader: GraphqlJsonReader, customScalarAdapters: ScalarAdapterRegistry): ProductItinerary {
        var typeName: String? = null
        // selectName returns 0 for __typename. The loop runs while that name comes next, so a
        // repeated key keeps its last value.
        while (reader.selectName(typenameList) == 0) {
            typeName = stringAdapter.read(reader, customScalarAdapters) as String
        }
        reader.endObject()
        val durationAttributes = fromJson(reader, customScalarAdapters)
        // missingField reports the absent __typename, and the throw guarantees no itinerary is
        // built without one.
        if (typeName == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        return ProductItinerary(typeName, durationAttributes)
    }

}
