package unnamed

object SummaryAdapter2 : ResponseAdapter2 {

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The summary is written after __typename, although RESPONSE_NAMES lists only __typename.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any) {
        value as Credits
        writer.writeName("__typename")
        CommonAdapters.stringAdapter.write(
            writer,
            customScalarAdapters, value.__typename
        )
        val userCreditsSummary: UserCreditsSummary = value.userCreditsSummary
        writer.writeName("summary")
        CommonAdapters.nullable(CommonAdapters.list(AvailableBalanceAdapter, false))
            .write(
                writer,
                customScalarAdapters,
                userCreditsSummary.summary
            )
    }

    override fun read(reader: pca, customScalarAdapters: CustomScalarAdapters2): Any {
        var typename: String? = null
        // A repeated __typename overwrites the earlier one.
        while (reader.A(RESPONSE_NAMES) == 0) {
            typename = CommonAdapters.stringAdapter.read(reader,
                    customScalarAdapters
                ) as String?
        }
        reader.o()
        // The summary is read from the same reader after the __typename loop.
        val userCreditsSummary: UserCreditsSummary = readSummary(reader, customScalarAdapters)
        if (typename != null) {
            return Credits(typename, userCreditsSummary)
        }
        // A missing __typename is reported, then the throw stops the read.
        ReaderErrors.missingField(reader, "__typename")
        throw NullPointerException()
    }
}
