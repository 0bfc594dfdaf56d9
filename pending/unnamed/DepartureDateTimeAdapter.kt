package unnamed

object DepartureDateTimeAdapter : ResponseAdapter2<DepartureDateTime8> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2
    ): DepartureDateTime8  {
        var _departureDateTime: DepartureDateTime5? = null
        // Loops while the next name is departureDateTime, the only entry; a repeated key keeps the
        // last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _departureDateTime =  obj(ProductDepartureAdapter2, false).fromJson(reader, customScalarAdapters) as DepartureDateTime5
        }
        return DepartureDateTime8(
            departureDateTime = _departureDateTime ?: missingField(reader, "departureDateTime")
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: DepartureDateTime8
    ) {
                writer.name("departureDateTime")
                obj(ProductDepartureAdapter2, false).toJson(writer, customScalarAdapters, value.departureDateTime)

    }

    internal val RESPONSE_NAMES: List<String> = listOf("departureDateTime")
}
