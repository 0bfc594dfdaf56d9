package unnamed

public object FragmentAdapter2 : ResponseAdapter2<HeroImage> {
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "__typename",
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
            HeroImage {
        var __typename: String? = null
        // Only __typename is taken here, and the loop stops at the first index other than 0.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        var cmsImageAttributes: CmsImageAttributes? = null
        // rewind returns to the start of the object so CaptionSizesAdapter can read its own fields
        // from the JSON the loop above already consumed.
        reader.rewind()
        cmsImageAttributes = CaptionSizesAdapter.read(reader,
            customScalarAdapters)

        return HeroImage(
            __typename = __typename ?: ReaderErrors.missingField(reader, "__typename"),
            cmsImageAttributes = cmsImageAttributes,
        )
    }

    public override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        `value`: HeroImage,
    ) {
        writer.name("__typename")
        Adapters2.stringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
        val additionalFields = CaptionSizesAdapter.FIELD_NAMES
        // cmsImageAttributes is written into the same object right after __typename.
        CaptionSizesAdapter.write(
            writer,
            customScalarAdapters,
            `value`.cmsImageAttributes,
        )
    }
}
