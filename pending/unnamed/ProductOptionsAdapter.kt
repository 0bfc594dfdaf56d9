package unnamed

public object ProductOptionsAdapter : ResponseAdapter2<DetailedAvailability> {
    val FIELD_NAMES: List<String> = listOf("productOptions", "pricingDisclaimer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): DetailedAvailability {
        var productOptions: List<ProductOption>? = null
        var pricingDisclaimer: PricingDisclaimer? = null
        // The loop ends on any index other than 0 or 1.
        while (true) {
            when(reader.selectName(ProductOptionsAdapter.FIELD_NAMES)) {
                // productOptions is required; if it never appears, missingField is raised when the
                // object ends.
                0 -> productOptions = CommonAdapters.delegate(CommonAdapters.list(ProductOptionsAdapter2, true)).fromJson(reader, customScalarAdapters)
                1 -> pricingDisclaimer = CommonAdapters.nullable(CommonAdapters.list(TextWithDisclaimerAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> {
                    return DetailedAvailability(
                        productOptions = productOptions ?: ReaderErrors.missingField(reader, "productOptions"),
                        pricingDisclaimer = pricingDisclaimer,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: DetailedAvailability) {
        // Both fields are always written, and a null pricingDisclaimer is written as JSON null.
        writer.name("productOptions")
        CommonAdapters.delegate(CommonAdapters.list(ProductOptionsAdapter2, true)).toJson(writer, customScalarAdapters, value.productOptions)
        writer.name("pricingDisclaimer")
        CommonAdapters.nullable(CommonAdapters.list(TextWithDisclaimerAdapter, false)).toJson(writer, customScalarAdapters, value.pricingDisclaimer)
    }
}
