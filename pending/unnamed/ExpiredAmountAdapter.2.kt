package unnamed

object ExpiredAmountAdapter {
    /**
     * Only expiredAmount is recognised; any other selectName result stops reading.
     */
    val responseNames = listOf("expiredAmount")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): CreditEntryDetail {
        var expiredAmount: ExpiredAmount? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    expiredAmount = CommonAdapters.nullable(CommonAdapters.list(ExpiredAmountDetailAdapter, true)).readValue(reader, customScalarAdapters) as ExpiredAmount?
                }
                else -> break
            }
        }
        // If the field never appeared, expiredAmount stays null.
        return CreditEntryDetail(expiredAmount)
    }

    fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CreditEntryDetail) {
        writer.name("expiredAmount")
        // The name is always written, even when the value is null.
        CommonAdapters.nullable(CommonAdapters.list(ExpiredAmountDetailAdapter, true)).writeValue(writer, customScalarAdapters, value.expiredAmount)
    }
}
