package unnamed

/**
 * Reads and writes Product5 as one JSON object. productCode and title must be present; the other
 * three fields may be absent or null.
 */
object CartItemAdapter2 : ResponseAdapter2<Product5> {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * in read.
     */
    private val fieldNames = listOf(
        "productCode",
        "title",
        "primaryLocation",
        "pricingInfo",
        "isEligibleForCart",
    )

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2
    ): Product5 {
        var productCode: String? = null
        var title: TitleText? = null
        var primaryLocation: PrimaryLocation? = null
        var pricingInfo: PricingInfo4? = null
        var isEligibleForCart: Boolean? = null
        // The loop ends once selectName returns anything outside 0..4.
        while (true) {
            when (reader.selectName(fieldNames)) {
                // A JSON null here becomes "", so missingField below fires only when the
                // productCode key is absent.
                0 -> productCode = ArgumentUtils.readText(
                    reader,
                    "reader",
                    customScalarAdapters,
                    "customScalarAdapters"
                ) ?: ""

                1 -> title = Adapters2.list(TextAdapter16, false).read(reader, customScalarAdapters)
                2 -> primaryLocation =
                    Adapters2.nullable(Adapters2.list(TypenameAdapter41, true))
                        .read(reader, customScalarAdapters)

                3 -> pricingInfo =
                    Adapters2.nullable(Adapters2.list(TypenameObjectAdapter15, true))
                        .read(reader, customScalarAdapters)

                4 -> isEligibleForCart =
                    Adapters2.nullableBooleanAdapter.read(reader, customScalarAdapters)

                else -> break
            }
        }
        // If productCode or title was never read, the still-null value goes to missingField.
        return Product5(
            productCode = productCode ?: ReaderErrors.missingField(reader, "productCode"),
            title = title ?: ReaderErrors.missingField(reader, "title"),
            primaryLocation = primaryLocation,
            pricingInfo = pricingInfo,
            isEligibleForCart = isEligibleForCart
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: Product5
    ) {
        writer.name("productCode")
        // Writes the product code, then the "title" name.
        ProductCodeScalarAdapter.writeNamedString(value.productCode, "value", writer, value.productCode, "title")
        // title has no nullable wrapper, matching its required status in read.
        Adapters2.list(TextAdapter16, false).write(writer, customScalarAdapters, value.title)
        writer.name("primaryLocation")
        Adapters2.nullable(Adapters2.list(TypenameAdapter41, true))
            .write(writer, customScalarAdapters, value.primaryLocation)
        writer.name("pricingInfo")
        Adapters2.nullable(Adapters2.list(TypenameObjectAdapter15, true))
            .write(writer, customScalarAdapters, value.pricingInfo)
        writer.name("isEligibleForCart")
        Adapters2.nullableBooleanAdapter.write(writer, customScalarAdapters, value.isEligibleForCart)
    }

}
