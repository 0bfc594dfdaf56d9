package unnamed

object StageFilterAdapter : Adapter<TourOptionPriceDifferenceAttributes> {
    val FIELD_NAMES = listOf("price", "transactionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TourOptionPriceDifferenceAttributes {
        var price: Price3? = null
        var transactionType: TransactionType2? = null

        while (true) {
            // Any result other than the two field indexes ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> price = CommonAdapters.objectAdapter(Price3Adapter.INSTANCE, true).fromJson(reader, customScalarAdapters)
                1 -> {
                    // A JSON null here throws through !!.
                    val rawValue = reader.nextString()!!
                    // Unrecognized raw values map to UNKNOWN__
                    transactionType = TransactionType2.entries.firstOrNull { it.rawValue == rawValue }
                        ?: TransactionType2.UNKNOWN__
                }
                else -> break
            }
        }

        // A field that was never read is handed to missingField rather than left null.
        return TourOptionPriceDifferenceAttributes(
            price = price ?: CommonUtils.missingField(reader, "price"),
            transactionType = transactionType ?: CommonUtils.missingField(reader, "transactionType")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TourOptionPriceDifferenceAttributes) {
        writer.name("price")
        CommonAdapters.objectAdapter(Price3Adapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.price)

        writer.name("transactionType")
        // A value read as UNKNOWN__ is written back as UNKNOWN__'s own rawValue, so the original
        // text is not kept.
        writer.value(value.transactionType.rawValue)
    }
}
