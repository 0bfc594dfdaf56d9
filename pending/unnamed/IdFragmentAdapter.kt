package unnamed

object IdFragmentAdapter : ResponseAdapter2<IdFragment> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: IdFragment) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): IdFragment {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        }
        val typename0 = typename

        reader.endObject()
        // Photo fields are read from the same reader after endObject, alongside __typename rather
        // than nested under it.
        val photoAttributes0 = MediaAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename is reported only after the fragment fields have been read.
        if (typename0 == null) {
            missingField(reader, "__typename")
        }

        return IdFragment(
            typename = typename0,
            photoAttributes = photoAttributes0,
        )
    }
}
