package unnamed

internal object HasNextPageAdapter2 : ResponseAdapter2<HasNextPage> {
    val responseFields: List<String> = listOf("hasNextPage")

    override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): HasNextPage {
        var hasNextPage: Boolean? = null

        // Loop for fields within the "hasNextPage" response structure
        while (true) {
            // Index 0 is "hasNextPage". Any other result ends the loop, so no other field is read.
            when (reader.selectName(responseFields)) {
                0 -> hasNextPage = Adapters2.BooleanAdapter.fromResponse(reader, customScalarAdapters) // Field: hasNextPage
                else -> break
            }
        }

        // Throw exception if the mandatory field was missing
        if (hasNextPage == null) {
            // The missing field is reported first. The throw then stops the return below from ever
            // getting a null.
            ReaderErrors.missingField(reader, "hasNextPage")
            throw NullPointerException()
        }

        // Return the parsed object
        return HasNextPage(hasNextPage)
    }

    override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: HasNextPage) {
        // Write the "hasNextPage" field name
        writer.name("hasNextPage")

        // Serialize the Boolean value
        Adapters2.BooleanAdapter.toResponse(writer, customScalarAdapters, value.hasNextPage)
    }
}
