package unnamed

object TypenameValueAdapter4 : ResponseAdapter2<AwardAmount> {
    val typenameList = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters2
    ): AwardAmount {
        var typename: String? = null
        // Reads names until selectName reports one outside the list; a repeated __typename keeps
        // the last value read.
        while (true) {
            when (reader.selectName(typenameList)) {
                0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.skipValue()
        // The money fields follow __typename on the same reader, and toJson writes them in that
        // same order.
        val creditMoneyAttributes = MoneyAdapter2.fromJson(reader, customScalarAdapters)
        return typename?.let {
            AwardAmount(it, creditMoneyAttributes)
        } ?: run {
            // Reached only when __typename never appeared; the read then ends with a
            // NullPointerException.
            ReaderErrors.missingField(reader, "__typename")
            throw NullPointerException()
        }
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: AwardAmount) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MoneyAdapter2.toJson(writer, customScalarAdapters, value.creditMoneyAttributes)
    }
}
