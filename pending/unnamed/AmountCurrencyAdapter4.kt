package unnamed

import java.util.Currency

/**
 * Adapter for ComparisonPrice4: the amount goes through PhotoAdapter and the currency is written
 * as its code.
 */
public object AmountCurrencyAdapter4 : ResponseAdapter2<ComparisonPrice4> {
    public val RESPONSE_NAMES = listOf<String>(
        "amount",
        "currency",
    )
    public override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        `value`: ComparisonPrice4,
    ) {
        writer.name("amount")
        PhotoAdapter.write(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        setCurrencyCode(customScalarAdapters, "customScalarAdapters", value.currency, "value", writer)
    }

    public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
            ComparisonPrice4 {
        var amount: Double? = null
        var currency: Currency? = null
        // Fields may come in any order. The loop ends at the first name that selectName does not
        // match in RESPONSE_NAMES.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> amount = PhotoAdapter.read(reader, customScalarAdapters)
                1 -> try {
                    // A JSON null becomes an exception here, so it is wrapped and reported the
                    // same way as an unknown ISO 4217 code.
                    currency = reader.nextString()?.let { Currency.getInstance(it) }
                            ?: throw NullPointerException("Value is null")
                } catch(e: Exception) {
                    throw wrapException(e, "CurrencyAdapter", "Could not parse currency value.",
                            e)
                }
                else -> break
            }
        }
        // Both fields are required. The missing field is reported before throwing.
        if (amount == null) {
            ReaderErrors.missingField(reader, "amount")
            throw NullPointerException()
        }
        if (currency == null) {
            ReaderErrors.missingField(reader, "currency")
            throw NullPointerException()
        }
        return ComparisonPrice4(
                amount = amount,
                currency = currency,
        )
    }
}
