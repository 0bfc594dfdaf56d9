package unnamed

@Suppress("NAME_SHADOWING")
object CreateCheckoutSessionAdapter : ResponseAdapter2<CreateCheckoutSessionData> {
    val RESPONSE_NAMES = listOf("createCheckoutSession")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: CreateCheckoutSessionData,
    ) {
        writer.name("createCheckoutSession")
        // The same adapter and flag are used in fromJson, so written output reads back.
        Adapters2.list(CheckoutSessionRefAdapter, false)
            .toJson(writer, customScalarAdapters, value.input)
    }

    /**
     * Any result from selectName other than 0 ends the loop. A repeated createCheckoutSession
     * keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): CreateCheckoutSessionData {
        var input: CreateCheckoutSessionInput? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> input =
                    Adapters2.list(CheckoutSessionRefAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // input must not be null, so an absent field goes to ReaderErrors.missingField.
        return CreateCheckoutSessionData(
            input = input ?: ReaderErrors.missingField(reader, "createCheckoutSession"),
        )
    }
}
