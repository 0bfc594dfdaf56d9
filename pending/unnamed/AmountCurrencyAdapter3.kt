package unnamed

object AmountCurrencyAdapter3 : ValueCodec<AnnotatedText> {

    @JvmStatic
    fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AnnotatedText {
        var amount: Double? = null
        var anyNode: Any? = null

        loop@ while (true) {
            // selectName returns an index into fieldNames. Any other value ends reading, and keys
            // never seen stay null.
            when (reader.selectName(fieldNames)) {
                0 -> amount = Adapters.listAdapter.read(reader, customScalarAdapters) as Double?
                1 -> anyNode = Adapters.anyAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return AnnotatedText(
            amount = amount,
            currency = anyNode
        )
    }

    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnnotatedText) {
        writer.name("amount")
        Adapters.listAdapter.write(writer, customScalarAdapters, value.amount)

        writer.name("currency")
        Adapters.anyAdapter.write(writer, customScalarAdapters, value.currency)
    }

    /**
     * The order must match the when branches: index 0 is amount and 1 is currency.
     */
    @JvmField
    val fieldNames = listOf("amount", "currency")
}
