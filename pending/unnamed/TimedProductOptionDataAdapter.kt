package unnamed

object TimedProductOptionDataAdapter : mc<NextSoonToExpireCredit> {
    override fun q(writer: qda, customScalarAdapters: el5, value: NextSoonToExpireCredit) {
        writer.p("__typename")
        wc.a.toJson(writer, customScalarAdapters, value.__typename)
        AwardAdapter.toJson(writer, customScalarAdapters, value.creditAwardAttributes)
    }
    val RESPONSE_NAMES = listOf("__typename")
    /**
     * Reads __typename, then rewinds so the award adapter parses the same object. A missing
     * __typename falls back to f23.s.
     */
    override fun r(reader: pca, customScalarAdapters: el5): NextSoonToExpireCredit {
        var __typename: String? = null
        while (true) {
            // Any index other than 0 ends the loop.
            when (reader.A(RESPONSE_NAMES)) {
                0 -> __typename = wc.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.o()
        val creditAwardAttributes = AwardAdapter.fromJson(reader, customScalarAdapters)
        return NextSoonToExpireCredit(
            __typename = __typename ?: f23.s(reader, "__typename"),
            creditAwardAttributes = creditAwardAttributes
        )
    }
}
