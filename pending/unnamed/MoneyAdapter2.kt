package unnamed

import java.util.Currency

object MoneyAdapter2 : ResponseAdapter2<CreditMoneyAttributes> {

    val fieldNames = listOf<String>("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): CreditMoneyAttributes {
        var amount: Double? = null
        var currency: Currency? = null
        // selectName gives the index into fieldNames. Any result other than 0 or 1 ends the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> amount = CommonAdapters.photoAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = CurrencyAdapter().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. A missing one is reported through ReaderErrors.missingField
        // rather than given a default.
        return CreditMoneyAttributes(
            amount = amount ?: ReaderErrors.missingField(reader, "amount"),
            currency = currency ?: ReaderErrors.missingField(reader, "currency")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CreditMoneyAttributes) {
        writer.name("amount")
        CommonAdapters.photoAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        CurrencyAdapter().toJson(writer, customScalarAdapters, value.currency)
    }
}
