package unnamed

internal object BookedTravellerAdapter : ResponseAdapter<BookedTraveller> {
    private val responseNames = listOf(
        "__typename",
    )

    override fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookedTraveller {
        var __typename: String? = null
        while (true) {
            // Only __typename is read here; the loop stops at the first other name or the end.
            when (reader.selectName(responseNames)) {
                0 -> __typename = CommonAdapters.stringAdapter.fromReader(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.endObject()

        // The attributes are read from the same reader, after the object end, by
        // ProductDetailsAdapter4.
        val bookingItemAttributesResponse = ProductDetailsAdapter4.fromReader(reader, customScalarAdapters)
        return BookedTraveller(
            __typename = __typename ?: ReaderErrors.missingField(reader, "__typename"),
            attributes = bookingItemAttributesResponse
        )
    }

    /**
     * Writes __typename, then the attribute fields flat in the same object, with no nested name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookedTraveller) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Write the common fields separately
        ProductDetailsAdapter4.toJson(writer, customScalarAdapters, value.attributes)
    }
}
