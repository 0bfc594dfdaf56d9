package unnamed

object TypenameAwareAdapter2 : ResponseAdapter<DefaultPhotoFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: DefaultPhotoFragment) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PhotoAttributesAdapter.RESPONSE_NAMES
        PhotoAttributesAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): DefaultPhotoFragment {
        var typename: String? = null

        // The loop stops once selectName returns anything but 0, the index of __typename.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewinds so PhotoAttributesAdapter reads the same object from its start, including fields
        // skipped above.
        reader.rewind()
        val photoAttributes = PhotoAttributesAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported only after the attributes are read.
        if (typename == null) {
            JsonAssertions.missingField(reader, "__typename")
        }

        return DefaultPhotoFragment(typename, photoAttributes)
    }
}
