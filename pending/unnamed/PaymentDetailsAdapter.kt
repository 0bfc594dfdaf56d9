package unnamed

import java.util.Currency

public object PaymentDetailsAdapter : mc<Quote> {
    /**
     * Position in this list is the index returned by reader.A, so reordering it shifts which
     * branch reads each field.
     */
    private val RESPONSE_NAMES = listOf("creditCardLastFourDigits", "currencyCode", "fee", "feePercentage",
        "paymentMethod", "priceDifference", "pricePaid", "result")

    override fun r(reader: pca, customScalarAdapters: el5): Quote {
        var creditCardLastFourDigits: String? = null
        var currencyCode: Currency? = null
        var fee: Fee? = null
        var feePercentage: Double? = null
        var paymentMethod: PaymentMethod? = null
        var priceDifference: PriceDifference? = null
        var pricePaid: PricePaid? = null
        var result: String? = null
        // Fields are read in whatever order they arrive; any index outside 0 to 7 ends the loop.
        while (true) {
            when (reader.A(RESPONSE_NAMES)) {
                0 -> creditCardLastFourDigits = wc.f.fromJson(reader, customScalarAdapters)
                1 -> currencyCode = wc.b(CurrencyAdapter(24)).fromJson(reader, customScalarAdapters)
                2 -> fee = wc.b(wc.c(FeeAdapter, true)).fromJson(reader, customScalarAdapters)
                3 -> feePercentage = wc.g.fromJson(reader, customScalarAdapters)
                4 -> paymentMethod = wc.b(PaymentMethodAdapter).fromJson(reader, customScalarAdapters)
                5 -> priceDifference = wc.b(wc.c(PriceDifferenceAdapter, true)).fromJson(reader, customScalarAdapters)
                6 -> pricePaid = wc.b(wc.c(PricePaidAdapter, true)).fromJson(reader, customScalarAdapters)
                7 -> result = wc.f.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is checked for presence, so any field that never arrived is passed as null.
        return Quote(creditCardLastFourDigits, currencyCode, fee, feePercentage, paymentMethod, priceDifference, pricePaid, result)
    }

    override fun q(
        writer: qda,
        customScalarAdapters: el5,
        `value`: Quote,
    ) {
        // Writes all eight names in RESPONSE_NAMES order, each with the same adapter chain that
        // its read branch uses.
        writer.p("creditCardLastFourDigits")
        wc.f.toJson(writer, customScalarAdapters, value.creditCardLastFourDigits)
        writer.p("currencyCode")
        wc.b(CurrencyAdapter(24)).toJson(writer, customScalarAdapters, value.currencyCode)
        writer.p("fee")
        wc.b(wc.c(FeeAdapter, true)).toJson(writer, customScalarAdapters, value.fee)
        writer.p("feePercentage")
        wc.g.toJson(writer, customScalarAdapters, value.feePercentage)
        writer.p("paymentMethod")
        wc.b(PaymentMethodAdapter).toJson(writer, customScalarAdapters, value.paymentMethod)
        writer.p("priceDifference")
        wc.b(wc.c(PriceDifferenceAdapter, true)).toJson(writer, customScalarAdapters, value.priceDifference)
        writer.p("pricePaid")
        wc.b(wc.c(PricePaidAdapter, true)).toJson(writer, customScalarAdapters, value.pricePaid)
        writer.p("result")
        wc.f.toJson(writer, customScalarAdapters, value.result)
    }
}
