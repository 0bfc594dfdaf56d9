package unnamed

object FromPriceAdapter : ResponseAdapter<PricingInfo8> {
    val RESPONSE_NAMES = listOf("fromPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingInfo8 {
        var fromPrice: FromPrice3? = null
        whileLoop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // A repeated key overwrites the earlier fromPrice.
                0 -> fromPrice = Adapters.obj(TypenameWrapperAdapter4, true).fromJson(reader, customScalarAdapters)
                else -> break@whileLoop
            }
        }
        // fromPrice is required, so reaching the end of the object without it throws missingField.
        return PricingInfo8(fromPrice = fromPrice ?: throw ReaderErrors.missingField(reader, "fromPrice"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricingInfo8) {
        writer.name("fromPrice")
        Adapters.obj(TypenameWrapperAdapter4, true).toJson(writer, customScalarAdapters, value.fromPrice)
    }
}
