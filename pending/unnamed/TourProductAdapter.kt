package unnamed

abstract class TourProductAdapter : ResponseAdapter2<TourOptionAttributes> {
    companion object {
        val responseNames = listOf(
            "productCode",
            "tourGradeCode",
            "title",
            "description"
        )

        fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TourOptionAttributes) {
            writer.name("productCode")
            // Each call writes one string value and then the next field's name, so title's value
            // follows the second call directly.
            WriterUtils.writeNamedString(value.productCode, "value", writer, value.productCode, "tourGradeCode")
            WriterUtils.writeNamedString(value.tourGradeCode, "value", writer, value.tourGradeCode, "title")
            CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.title)
            writer.name("description")
            CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.description)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TourOptionAttributes {
            var productCode: String? = null
            var tourGradeCode: String? = null
            var title: String? = null
            var description: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // A null text becomes "", so productCode is reported missing only when its key
                    // never appears. The same applies to tourGradeCode.
                    0 -> productCode = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                    1 -> tourGradeCode = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                    2 -> title = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                    3 -> description = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    else -> {
                        // Required fields are checked in the order productCode, tourGradeCode,
                        // title, and the first absent one is reported. description may stay null.
                        if (productCode == null) {
                            ReaderErrors.missingField(reader, "productCode")
                            throw NullPointerException()
                        } else {
                            if (tourGradeCode == null) {
                                ReaderErrors.missingField(reader, "tourGradeCode")
                                throw NullPointerException()
                            } else {
                                if (title == null) {
                                    ReaderErrors.missingField(reader, "title")
                                    throw NullPointerException()
                                } else {
                                    return TourOptionAttributes(productCode, tourGradeCode, title, description)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
