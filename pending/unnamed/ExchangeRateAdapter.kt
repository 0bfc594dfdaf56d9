package unnamed

object ExchangeRateAdapter : mc<ExchangeRateResult> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun q(writer: qda, customScalarAdapters: el5, value: ExchangeRateResult) {
        writer.p("__typename")
        wc.a.toJson(writer, customScalarAdapters, value.__typename)
        val fragment = value.exchangeRateFragment
        // The fragment's own __typename and fields are written into the same object as the outer
        // __typename.
        writer.p("__typename")
        wc.a.toJson(writer, customScalarAdapters, fragment.__typename)
        val exchangeRate = fragment.exchangeRate
        writer.p("fromCurrency")
        // Both currencies use the same helper, and rate is written with wc.c.
        CommonHelpers.writeCurrency(customScalarAdapters, "customScalarAdapters", exchangeRate.fromCurrency, "value", writer)
        writer.p("toCurrency")
        CommonHelpers.writeCurrency(customScalarAdapters, "customScalarAdapters", exchangeRate.toCurrency, "value", writer)
        writer.p("rate")
        wc.c.toJson(writer, customScalarAdapters, exchangeRate.rate)
    }

    override fun r(reader: pca, customScalarAdapters: el5): ExchangeRateResult {
        var __typename: String? = null
        // The loop stops at the first field name that is not __typename.
        while (reader.A(RESPONSE_NAMES) == 0) {
            __typename = wc.a.fromJson(reader, customScalarAdapters)
        }
        // The fragment is read again from the start of the object
        reader.o()
        val fragment = ExchangeRateFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename goes to f23.s with its field name.
        return ExchangeRateResult(__typename ?: f23.s(reader, "__typename"), fragment)
    }
}
