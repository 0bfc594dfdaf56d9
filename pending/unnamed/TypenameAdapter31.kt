package unnamed

object TypenameAdapter31 : ResponseAdapter2<TravellerAgeBand2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TravellerAgeBand2) {
        writer.name("__typename")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.typename)

        // The age-band fields are written right after __typename, with no name of their own.
        AgeBandCountAdapter2.toJson(writer, customScalarAdapters, value.bookingAgeBandCountAttributes)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TravellerAgeBand2 {
        var typenameValue: String? = null

        while (true) {
            // Only __typename is read here; the first other result hands the remaining fields to
            // AgeBandCountAdapter2.
            val selectResult: Int = reader.selectName(RESPONSE_NAMES)
            if (selectResult == 0) {
                typenameValue = Adapters2.stringAdapter.read(reader, customScalarAdapters) as String?
                continue
            }
            reader.skipValue()
            val attributes: BookingAgeBandCountAttributes = AgeBandCountAdapter2.fromJson(reader, customScalarAdapters)

            // The attributes are read before a missing __typename is reported through
            // ReaderErrors.missingField.
            val typename: String = typenameValue ?: ReaderErrors.missingField(reader, "__typename")
            return TravellerAgeBand2(typename, attributes)
        }
    }
}
