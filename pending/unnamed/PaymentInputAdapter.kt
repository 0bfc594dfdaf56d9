package unnamed

internal object PaymentInputAdapter : ResponseAdapter2<PaymentDetails2> {
    private val PAYMENT_FIELDS = listOf("paymentMethod", "paymentReference")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: PaymentDetails2) {
        writer.name("paymentMethod")
        // Both fields are always written, even when null, through the nullable adapters.
        CommonAdapters.nullable(Alignment3.paymentMethodAdapter).write(writer, customScalarAdapters, value.paymentMethod)

        writer.name("paymentReference")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.paymentReference)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): PaymentDetails2 {
        var paymentMethod: PaymentMethod? = null
        var paymentReference: String? = null

        // No field is required, and an absent key leaves its value null.
        while (true) {
            // An index outside PAYMENT_FIELDS ends the loop.
            val nameIndex = reader.selectName(PAYMENT_FIELDS)
            when (nameIndex) {
                0 -> paymentMethod = CommonAdapters.nullable(Alignment3.paymentMethodAdapter).read(
                    reader,
                    customScalarAdapters
                )

                1 -> paymentReference = CommonAdapters.nullableStringAdapter.read(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }

        return PaymentDetails2(paymentMethod, paymentReference)
    }
}
