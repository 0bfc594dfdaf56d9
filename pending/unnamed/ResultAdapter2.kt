package unnamed

internal object ResultAdapter : mc<SearchResultUnion_Money.Results> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun r(reader: pca, customScalarAdapters: el5): SearchResultUnion_Money.Results {
        var __typename: String? = null

        while (true) {
            // Reads names until the reader reports one outside RESPONSE_NAMES; only __typename is
            // taken in this loop.
            when (reader.A(RESPONSE_NAMES)) {
                0 -> __typename = wc.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.o()
        // Attributes come from the same object, so this must run after the loop and reader.o().
        val bookingManagementMoneyAttributes = BookingManagementMoneyAttributesImpl_ResponseAdapter.fromJson(reader, customScalarAdapters)

        return SearchResultUnion_Money.Results(
            __typename ?: f23.s(reader, "__typename"),
            bookingManagementMoneyAttributes
        )
    }

    override fun q(writer: qda, customScalarAdapters: el5, value: SearchResultUnion_Money.Results) {
        writer.p("__typename")
        wc.a.toJson(writer, customScalarAdapters, value.__typename)

        // Attributes are written into the same object right after __typename.
        BookingManagementMoneyAttributesImpl_ResponseAdapter.toJson(writer, customScalarAdapters, value.bookingManagementMoneyAttributes)

    }
}
