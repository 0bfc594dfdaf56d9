package unnamed

object CheckoutSessionRefAdapter : ResponseAdapter2<CreateCheckoutSessionInput> {
    val RESPONSE_NAMES = listOf("checkoutSessionRef")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CreateCheckoutSessionInput) {
        writer.name("checkoutSessionRef")
        writer.value(value.checkoutSessionRef)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): CreateCheckoutSessionInput {
        var checkoutSessionRef: String? = null
        while (true) {
            // Any index other than 0 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null read is stored as an empty string, so a present field never counts as
                // missing.
                0 -> checkoutSessionRef = Samples.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                else -> break
            }
        }
        // Reached only when the key never appeared.
        return CreateCheckoutSessionInput(
            checkoutSessionRef ?: ReaderErrors.missingField(
                reader,
                "checkoutSessionRef"
            )
        )
    }
}
