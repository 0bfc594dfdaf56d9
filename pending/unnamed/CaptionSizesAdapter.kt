package unnamed

object CaptionSizesAdapter: ResponseAdapter2<CmsImageAttributes> {
    private val FIELD_NAMES = listOf(
        "caption",
        "sizes",
    )

    /**
     * Indices 0 and 1 follow FIELD_NAMES order, so reordering that list changes which field each
     * branch fills.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): CmsImageAttributes {
        var caption: String? = null
        var sizes: kotlin.collections.List<ImageSize>? = null

        loop@while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> caption = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> sizes = CommonAdapters.list(CommonAdapters.obj(ImageSizeAdapter, false)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only sizes is required. Caption stays null when absent or null.
        return CmsImageAttributes(
            sizes = sizes ?: ReaderErrors.missingField(reader, "sizes"),
            caption = caption
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CmsImageAttributes) {
        writer.name("caption")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.caption)
        writer.name("sizes")
        CommonAdapters.list(CommonAdapters.obj(ImageSizeAdapter, false)).write(writer, customScalarAdapters, value.sizes)
    }
}
