package unnamed

import java.util.Currency

public object AmountCurrencyAdapter : mc<ComparisonPrice2> {

  private val FIELD_NAMES: List<String> = listOf(
    "amount",
    "currency",
  )

  override fun r(reader: pca, customScalarAdapters: el5): ComparisonPrice2 {
    var amount: Double? = null
    var currency: Currency? = null

    // Fields may arrive in any order; indices 0 and 1 follow FIELD_NAMES, and any other index ends
    // the read.
    loop@ while (true) {
      when (reader.A(FIELD_NAMES)) {
        0 -> amount = wc.c.fromJson(reader, customScalarAdapters)
        1 -> currency = (
            try {
              // A null or unknown currency code is wrapped in an exception naming this adapter.
              val code = reader.r() ?: throw NullPointerException("Value is null")
              Currency.getInstance(code)
            } catch (e: Exception) {
              throw MiscUtils.wrapException(e, "CurrencyAdapter", "Could not parse currency value.", e)
            }
          )
        else -> break@loop
      }
    }

    // A field absent from the input falls through to f23.s with that field's name.
    return ComparisonPrice2(
      amount = amount ?: f23.s(reader, "amount"),
      currency = currency ?: f23.s(reader, "currency"),
    )
  }

  override fun q(writer: qda, customScalarAdapters: el5, `value`: ComparisonPrice2) {
    // Amount is always written before currency.
    writer.p("amount")
    wc.c.toJson(writer, customScalarAdapters, value.amount)
    writer.p("currency")
    MiscUtils.setCurrencyCode(customScalarAdapters, "customScalarAdapters", value.currency, "value", writer)
  }
}
