package unnamed

abstract class ContentFieldsAdapter : ResponseAdapter2<ExploreBannerAttributes> {
    companion object {
        @JvmField
        val responseNames = listOf("id", "title", "content", "cta")

        /**
         * Fields may arrive in any order. selectName gives the index into responseNames, and any
         * other result ends the object.
         */
        @JvmStatic
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters2,
        ): ExploreBannerAttributes {
            var commonScalars: CommonScalars? = null
            var title: String? = null
            var content: Any? = null
            var cta: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> {
                        val nextString = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        // An unrecognised id string maps to UNKNOWN__ instead of failing the read.
                        commonScalars = CommonScalars.entries.firstOrNull { it.rawValue == nextString }
                            ?: CommonScalars.UNKNOWN__
                    }
                    1 -> {
                        title = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
                    }
                    2 -> {
                        content = Adapters2.nullableAnyAdapter.read(reader, customScalarAdapters)
                    }
                    3 -> {
                        cta = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
                    }
                    else -> {
                        // Only id is required. Title, content and cta stay null when they are
                        // absent.
                        if (commonScalars == null) {
                            ReaderErrors.missingField(reader, "id")
                        }
                        return ExploreBannerAttributes(commonScalars, title, content, cta)
                    }
                }
            }
        }

        /**
         * Always writes all four names, in the same order as responseNames.
         */
        @JvmStatic
        fun write(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters2,
            exploreBannerAttributes: ExploreBannerAttributes,
        ) {
            writer.name("id")
            val bannerId = exploreBannerAttributes.bannerId
            writer.value(bannerId.rawValue)
            writer.name("title")
            val nullableStringAdapter = Adapters2.nullableStringAdapter
            nullableStringAdapter.write(writer, customScalarAdapters, exploreBannerAttributes.title)
            writer.name("content")
            Adapters2.nullableAnyAdapter.write(writer, customScalarAdapters, exploreBannerAttributes.content)
            writer.name("cta")
            nullableStringAdapter.write(writer, customScalarAdapters, exploreBannerAttributes.cta)
        }
    }
}
