package unnamed

object TypenameAwareAdapter4 : ResponseAdapter2<FromPrice> {
    override fun read(
        reader: ResponseReader,
        customScalarAdapters: CustomScalarAdapters2,
    ): FromPrice {
        // The typename is read first. The reader is then rewound so MoneyAdapter8 reads the same
        // object from its start.
        var typeName: String? = null
        while (reader.selectName(TYPENAME_FIELD_NAMES) == 0) {
            typeName = CommonAdapters.StringAdapter.read(reader, customScalarAdapters) as String?
        }
        reader.rewind()
        val text =
            MoneyAdapter8.fromJson(reader, customScalarAdapters)
        // A missing __typename goes to reader.missingField rather than producing a null.
        return FromPrice(typeName ?: reader.missingField("__typename"), text)
    }

    override fun write(
        writer: ResponseWriter,
        customScalarAdapters: CustomScalarAdapters2,
        value: FromPrice,
    ) {
        // The write order mirrors read: __typename first, then the price fields.
        writer.name("__typename")
        CommonAdapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }

    @JvmField
    val TYPENAME_FIELD_NAMES: List<String> = listOf("__typename")
}
