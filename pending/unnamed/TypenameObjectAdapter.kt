package unnamed

object TypenameObjectAdapter : ResponseAdapter2<OnProductSingleDayTourItinerary3> {
    val typenameFields: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): OnProductSingleDayTourItinerary3 {
        var typename: String? = null

        // The loop stops at the first field that is not __typename, or at the end of the object.
        while (reader.selectName(typenameFields) == 0) {
            typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters) as String
        }

        // The attributes are read again from the start of the object.
        reader.rewind()
        // This reads the same object, so its fields sit beside __typename.
        val itineraryAttributesInternal = ProductSingleDayTourItineraryAttributesAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename fails through missingField instead of yielding null.
        return OnProductSingleDayTourItinerary3(typename ?: AdapterAssertions.missingField(reader, "__typename"), itineraryAttributesInternal)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: OnProductSingleDayTourItinerary3) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The attributes are written into the same object after __typename, matching how fromJson
        // reads them.
        ProductSingleDayTourItineraryAttributesAdapter.toJson(writer, customScalarAdapters, value.itineraryAttributesInternal)
    }
}
