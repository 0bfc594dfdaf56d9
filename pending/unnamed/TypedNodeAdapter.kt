package unnamed

object TypedNodeAdapter : ResponseAdapter<Filters> {
    val FIELD_NAMES = listOf(

         "__typename",
    )
    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Filters {
        var typenameasStringField: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 ->
                    typenameasStringField = stringAdapter.read(reader, customScalarAdapters)

                else -> break

            }
        }


        // Rewinds so FilterAttributesAdapter reads the same object from its start, including the
        // field the loop above stopped at.
        reader.rewind()
        val filterAttributes = FilterAttributesAdapter.read(reader, customScalarAdapters)

        return Filters(
            typenameasStringField = typenameasStringField ?: missingField(reader, "__typename"),
            filterAttributes = filterAttributes,
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Filters,
    ) {
        writer.name("__typename")
        stringAdapter.write(writer, customScalarAdapters, value.typenameasStringField)
            // Written into the same object after __typename, without its own name, so the filter
            // fields sit beside it.
            FilterAttributesAdapter.write(writer, customScalarAdapters, value.filterAttributes)
    }
}
