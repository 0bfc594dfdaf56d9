package unnamed

object CreateCheckoutSessionAdapter : ResponseAdapter<CreateCheckoutSessionData> {

    val RESPONSE_NAMES = listOf("createCheckoutSessionForCart")

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateCheckoutSessionData
    ) {
        writer.name("createCheckoutSessionForCart")
        CommonAdapters.obj(CreateCheckoutSessionForCartAdapter, true)
            .write(writer, customScalarAdapters, value.createCheckoutSessionForCart)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateCheckoutSessionData {
        var createCheckoutSessionForCart: CreateCheckoutSessionForCart? = null
        // Reads the field each time its name is selected; the first other name ends the loop. If
        // the field never appears, missingField reports it instead of building partial data.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            createCheckoutSessionForCart = CommonAdapters.obj(CreateCheckoutSessionForCartAdapter, true)
                .read(reader, customScalarAdapters)
        }
        return CreateCheckoutSessionData(
            createCheckoutSessionForCart
                ?: ResponseAssertions.missingField(reader, "createCheckoutSessionForCart")
        )
    }
}
