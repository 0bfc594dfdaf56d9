package unnamed

object TourGradeQuotationAdapter : ResponseAdapter<TourGradeQuotation> {
    val RESPONSE_NAMES: List<String> = listOf("tourGradeCode", "quotation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourGradeQuotation {
        var tourGradeCode: String? = null
        var quotation: Quotation? = null

        // Fields may come in any order. An index other than 0 or 1 ends reading and builds the
        // result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tourGradeCode = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> quotation = Adapters2.list(PriceChangeAdapter, false).fromJson(reader, customScalarAdapters)
                else -> {
                    // missingField is called for each required field still null. A repeated name
                    // keeps the last value read.
                    if (tourGradeCode == null) {
                        ReaderErrors.missingField(reader, "tourGradeCode")
                    }
                    if (quotation == null) {
                        ReaderErrors.missingField(reader, "quotation")
                    }
                    return TourGradeQuotation(tourGradeCode, quotation)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourGradeQuotation) {
        // Both names are always written, in RESPONSE_NAMES order.
        writer.name("tourGradeCode")
        Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.tourGradeCode)
        writer.name("quotation")
        Adapters2.list(PriceChangeAdapter, false).toJson(writer, customScalarAdapters, value.quotation)
    }
}
