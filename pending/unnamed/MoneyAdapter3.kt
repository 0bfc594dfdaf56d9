package unnamed

import java.util.Currency

import kotlin.collections.listOf

internal object MoneyAdapter3 : ResponseAdapter2<BookingMoneyAttributes> {
  /**
   * Order matters: selectName returns an index into this list, and the branches below match on it.
   */
  private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2):
      BookingMoneyAttributes {
    var amount: Double? = null
    var currency: Currency? = null
    while (true) {
      // Any index other than 0 or 1 ends reading, and a field never seen is reported as missing.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = photoAdapter.fromJson(reader, customScalarAdapters) as Double?
        1 -> currency = try {
          val stringValue = reader.nextString()
          // A null currency string becomes an error here and is wrapped below, along with any
          // unknown code.
          if (stringValue == null) {
            throw NullPointerException("Value is null")
          }

          Currency.getInstance(stringValue)
        } catch (e: Exception) {
          throw MiscUtils5.wrapException(e, "CurrencyAdapter", "Could not parse currency value.",
              e)
        }

        else -> return BookingMoneyAttributes(amount ?: ReaderErrors.missingField(reader, "amount"),
            currency ?: ReaderErrors.missingField(reader, "currency"))
      }
    }
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: BookingMoneyAttributes
  ) {
    writer.name("amount")
    photoAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    MiscUtils5.setCurrencyCode(customScalarAdapters, "customScalarAdapters",
        `value`.currency, "value", writer)
  }
}
