package unnamed

abstract class AttractionAdapter : ResponseAdapter2 {

    companion object {

        val RESPONSE_NAMES: List<String> = listOf("attraction")

        /**
         * If the field never appears, attraction stays null and no error is raised. If it repeats,
         * the last value wins.
         */
        fun read(reader: pca, customScalarAdapters: CustomScalarAdapters2): AttractionData {
            var attraction: Attraction5? = null
            while (reader.A(RESPONSE_NAMES) == 0) {
                attraction = (CommonAdapters.nullable(CommonAdapters.list(IdNameAdapter, false))
                    .read(reader, customScalarAdapters) as Attraction5?)
            }
            return AttractionData(attraction)
        }

        fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: AttractionData) {
            // The name is always written, even when the value is null.
            writer.writeName("attraction")
            CommonAdapters.nullable(CommonAdapters.list(IdNameAdapter, false))
                .write(writer, customScalarAdapters, value.attraction)
        }
    }
}
