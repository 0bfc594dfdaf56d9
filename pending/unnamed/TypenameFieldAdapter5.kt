package unnamed

object TypenameFieldAdapter5 : ResponseAdapter2<NewPrice2> {

    val typenameFields = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): NewPrice2 {
        var typename: String? = null
        while (true) {
            // The loop ends on any selectName result other than 0, meaning the next name is not
            // __typename.
            when (reader.selectName(typenameFields)) {
                0 -> typename = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.skipValue()
        val fragment = MoneyAdapter3.fromJson(reader, customScalarAdapters)
        // A missing __typename goes through missingField and is not given a default value.
        return NewPrice2(typename ?: ReaderErrors.missingField(reader, "__typename"), fragment)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: NewPrice2) {
        writer.name("__typename")
        Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Fragment fields are written flat into the same object, right after __typename.
        MoneyAdapter3.toJson(writer, customScalarAdapters, value.bookingManagementMoneyAttributes)
    }

}
