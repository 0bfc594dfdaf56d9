package unnamed

object UnionTypenameAdapter : ResponseAdapter2<Any?> {
    private val TYPENAME_FIELDS = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
        // Throws ClassCastException unless value is a RedemptionAmount.
        val value = value as RedemptionAmount
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        val fieldNames = MoneyAdapter2.fieldNames
        MoneyAdapter2.toJson(writer, customScalarAdapters, value.creditMoneyAttributes)
    }

    override fun read(reader: pca, customScalarAdapters: CustomScalarAdapters2): Any {
        var typename_: String? = null
        while (true) {
            // Reads only the leading __typename; any other field ends the loop.
            when (reader.A(TYPENAME_FIELDS)) {
                0 -> typename_ = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.o()
        val creditMoneyAttributes = MoneyAdapter2.fromJson(reader, customScalarAdapters)
        return RedemptionAmount(
            typename = typename_ ?: reader.missingField("__typename"),
                creditMoneyAttributes = creditMoneyAttributes
        )
    }
}
