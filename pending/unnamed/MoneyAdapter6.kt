package unnamed

import java.util.Currency

/**
 * Reads fields in any order until selectName returns an index outside RESPONSE_KEYS, then builds
 * the price from what was read.
 */
public object MoneyAdapter6 : ResponseAdapter<DiscountedPrice2> {
    public val RESPONSE_KEYS: List<String> = listOf("amount", "currency")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): DiscountedPrice2 {
        var amount: Double? = null
        var currency: Currency? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> amount = CommonAdapters.photoAdapter.read(reader, customScalarAdapters)
                1 -> {
                    // A null value and a code that Currency.getInstance rejects both surface as
                    // one wrapped exception tagged "CurrencyAdapter".
                    try {
                        val str = reader.nextString()
                            ?: throw NullPointerException("Value is null")
                        currency = Currency.getInstance(str)
                    } catch (ex: Exception) {
                        throw MiscUtils5.wrapException(
                            ex,
                            "CurrencyAdapter",
                            "Could not parse currency value.",
                            ex
                        )
                    }
                }
                else -> {
                    // Both fields are required; a missing one goes through
                    // ReaderErrors.missingField instead of building a partial price.
                    return DiscountedPrice2(
                        amount ?: ReaderErrors.missingField(reader, "amount"),
                        currency ?: ReaderErrors.missingField(reader, "currency")
                    )
                }
            }
        }
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: DiscountedPrice2
    ) {
        writer.name("amount")
        CommonAdapters.photoAdapter.write(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        MiscUtils5.setCurrencyCode(customScalarAdapters, "customScalarAdapters", value.currency, "value", writer)
    }
}
