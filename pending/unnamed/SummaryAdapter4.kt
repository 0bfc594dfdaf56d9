package unnamed

abstract class SummaryAdapter4 : ResponseAdapter2<UserCreditsSummaryAttributes> {
    companion object {
        val RESPONSE_NAMES = listOf("summary")

        fun readSummary(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): UserCreditsSummaryAttributes {
            var summary: UserCreditsSummary? = null
            // If summary is absent, the result holds a null summary rather than raising an error.
            // If it repeats, the last value wins.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                summary = CommonAdapters.nullable(CommonAdapters.list(AvailableBalanceAdapter, false)).read(reader, customScalarAdapters)
            }
            return UserCreditsSummaryAttributes(summary)
        }
    }
}
