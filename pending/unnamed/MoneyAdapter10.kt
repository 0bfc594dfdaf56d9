package unnamed

import java.util.Currency
import kotlin.collections.listOf

object MoneyAdapter10 : ResponseAdapter2<RetailPrice> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf("amount", "currency")
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: RetailPrice) {
        writer.name("amount")
        CommonAdapters.photoAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        MiscUtils5.setCurrencyCode(customScalarAdapters, "customScalarAdapters", value.currency, "value", writer)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): RetailPrice {
        var amount: Double? = null
        var currency: Currency? = null
        while (true) {
            // Index 0 is amount and 1 is currency. Any other result, including the end of the
            // object, stops reading.
            val i = reader.selectName(FIELD_NAMES)
            if (i == 0) {
                amount = CommonAdapters.photoAdapter.fromJson(reader, customScalarAdapters) as Double?
            } else if (i != 1) {
                break
            } else {
                try {
                    // A null string and an unknown ISO 4217 code both surface as the same parse
                    // error.
                    val code = reader.nextString() ?: throw NullPointerException("Value is null")
                    currency = Currency.getInstance(code)
                } catch (e: Exception) {
                    throw MiscUtils5.parseError(e, "CurrencyAdapter", "Could not parse currency value.", e)
                }
            }
        }
        // Both fields are required, and a missing one is reported through missingField.
        return RetailPrice(
            amount ?: ReaderErrors.missingField(reader, "amount"), 
            currency ?: ReaderErrors.missingField(reader, "currency")
        )
    }
}
