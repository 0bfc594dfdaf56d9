package unnamed

import java.util.Currency

internal object MoneyAdapter8 : ResponseAdapter2<PriceAttributes> {

    val fieldNames = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PriceAttributes {
        var amount: Double? = null
        var currency: Currency? = null

        // Fields may arrive in any order; any result other than 0 or 1 ends the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so either one missing goes to missingField.
        return PriceAttributes(
            amount = amount ?: missingField(reader, "amount"),
            currency = currency ?: missingField(reader, "currency")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: PriceAttributes) {
        // Writes amount, then currency, in fieldNames order, each name followed by its value.
        writer.run {
            name("amount")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
            name("currency")
            CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
        }
    }
}
