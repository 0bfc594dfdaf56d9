package unnamed

import kotlin.collections.listOf

object TypenameWrapperAdapter8 : mc<TotalPriceInTargetCurrency> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun r(reader: pca, customScalarAdapters: el5): TotalPriceInTargetCurrency {
        var typename: String? = null

        // Only "__typename" is consumed here; the loop stops at the first other field and leaves
        // the reader there for the money fields below.
        while(reader.A(RESPONSE_NAMES) == 0) {
            typename = wc.a.fromJson(reader, customScalarAdapters)
        }

        reader.o()

        val extraChargePriceAttributes = MoneyAdapter4.fromJson(reader, customScalarAdapters)

        return TotalPriceInTargetCurrency(
            typename = typename ?: f23.s(reader, "__typename"),
            extraChargePriceAttributes = extraChargePriceAttributes
        )
    }

    override fun q(writer: qda, customScalarAdapters: el5, value: TotalPriceInTargetCurrency) {
        writer.p("__typename")
        wc.a.toJson(writer, customScalarAdapters, value.typename)
        MoneyAdapter4.toJson(writer, customScalarAdapters, value.extraChargePriceAttributes)
    }
}
