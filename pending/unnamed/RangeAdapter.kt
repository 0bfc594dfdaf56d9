package unnamed

internal object RangeAdapter : mc<PriceRange> {

    /**
     * This order fixes indices 0, 1 and 2 used in r.
     */
    val RESPONSE_NAMES = listOf("from", "to", "increment")

    /**
     * Fields are written in the same order as RESPONSE_NAMES.
     */
    override fun q(writer: qda, customScalarAdapters: el5, value: PriceRange) {
        writer.p("from")
        wc.c(TypenameAwareAdapter, true).toJson(writer, customScalarAdapters, value.from)
        writer.p("to")
        wc.c(ToPriceAdapter, true).toJson(writer, customScalarAdapters, value.to)
        writer.p("increment")
        wc.c(IncrementAdapter, true).toJson(writer, customScalarAdapters, value.increment)
    }

    override fun r(reader: pca, customScalarAdapters: el5): PriceRange {
        var fromVal: PriceFrom? = null
        var toVal: ToPrice? = null
        var incrementVal: Increment? = null
        // Reading stops at the first result outside 0 to 2.
        while (true) {
            when (reader.A(RESPONSE_NAMES)) {
                0 -> fromVal = wc.c(TypenameAwareAdapter, true).fromJson(reader, customScalarAdapters)
                1 -> toVal = wc.c(ToPriceAdapter, true).fromJson(reader, customScalarAdapters)
                2 -> incrementVal = wc.c(IncrementAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent field is passed to f23.s with its name instead of being left null.
        return PriceRange(
            from = fromVal ?: f23.s(reader, "from"),
            to = toVal ?: f23.s(reader, "to"),
            increment = incrementVal ?: f23.s(reader, "increment"),
        )
    }
}
