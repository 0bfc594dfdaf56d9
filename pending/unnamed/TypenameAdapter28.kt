package unnamed

object TypenameAdapter28 : ResponseAdapter2<CustomerSupportNumber3> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: CustomerSupportNumber3,
    ) {
        writer.name("__typename").run { (stringAdapter).write(writer, customScalarAdapters, value.__typename) }
        // This block only evaluates RESPONSE_NAMES and writes nothing.
        writer.run {
            CountryPhoneAdapter.RESPONSE_NAMES
            }
        writer.run {
            CountryPhoneAdapter.toJson(writer, customScalarAdapters, value.CountryPhone)
            }
        }
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): CustomerSupportNumber3 {
        var `__typename`: String? = null
        var CountryPhone: CustomerSupportNumber2?

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 ->  `__typename` = (stringAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind lets CountryPhoneAdapter read the same object from its start. Without it,
        // that adapter would see only the fields left after __typename.
        reader.rewind()
        CountryPhone = CountryPhoneAdapter.run {
            fromJson(reader, customScalarAdapters) }

        return CustomerSupportNumber3(
            __typename = `__typename` ?: ReaderErrors.missingField(reader, "__typename"),
            CountryPhone = CountryPhone,
        )
    }
}
