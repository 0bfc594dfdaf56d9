package unnamed

object PaymentInputAdapter2 : ResponseAdapter2<PaymentDetails3> {
    /**
     * Order matters: selectName returns an index into this list, and read() maps 0 and 1 to these
     * names.
     */
    private val FIELD_NAMES: List<String> = listOf(
        "paymentMethod",
        "paymentReference",
    )

    /**
     * Both fields are always written; a null value is emitted as JSON null.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: PaymentDetails3) = writer.run {
        name("paymentMethod")
        CommonAdapters.nullable(Alignment3.paymentMethodAdapter).write(this, customScalarAdapters, value.paymentMethod)
        name("paymentReference")
        CommonAdapters.nullableString.write(this, customScalarAdapters, value.paymentReference)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PaymentDetails3 {
        var paymentMethod: PaymentMethod? = null
        var paymentReference: String? = null

        while (true) {
            // Any index other than 0 or 1 ends the loop. A field that never appears stays null,
            // and a repeated field keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> paymentMethod = CommonAdapters.nullable(Alignment3.paymentMethodAdapter).read(reader, customScalarAdapters)
                1 -> paymentReference = CommonAdapters.nullableString.read(reader, customScalarAdapters)
                else -> break
            }
        }
        return PaymentDetails3(paymentMethod, paymentReference)
    }
}
