package unnamed

abstract class ContentSectionAdapter2 : ResponseAdapter<Any?> {
    companion object {
        val SECTION_FIELD_NAMES = listOf(
            "header",
            "image",
            "subhead",
            "text",
            "shelf",
        )

        /**
         * Every section field is optional. A name that never appears leaves its value null, and no
         * missingField check is made.
         */
        fun readSections(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CmsArticleSectionAttributes {
            var header: String? = null
            var image: CmsImage? = null
            var subhead: String? = null
            // Read as untyped JSON, so whatever shape the text has is kept as is.
            var text: Any? = null
            var shelf: CmsShelf? = null

            // Ends on any index outside 0..4.
            loop@ while (true) {
                when (reader.selectName(SECTION_FIELD_NAMES)) {
                    0 -> header =
                        nullableStringAdapter.read(reader, customScalarAdapters)
                    1 -> image =
                        nullable(obj(PhotoAdapter, false)).read(reader, customScalarAdapters)
                    2 -> subhead =
                        nullableStringAdapter.read(reader, customScalarAdapters)
                    3 -> text =
                        nullableAnyAdapter.read(reader, customScalarAdapters)
                    4 -> shelf =
                        nullable(obj(ProductShelfAdapter, true))
                            .read(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return CmsArticleSectionAttributes(
                header = header,
                image = image,
                subhead = subhead,
                text = text,
                shelf = shelf,
            )
        }
    }
}
