package unnamed

object DepartureDateTimeAdapter5 : mc<TravelInformation13> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("departureDateTime")

    override fun q(writer: qda, customScalarAdapters: el5, value: TravelInformation13) {
        writer.p("departureDateTime")
        wc.c(ProductDepartureAdapter, false).toJson(writer, customScalarAdapters, value.departureDateTime)
    }

    override fun r(reader: pca, customScalarAdapters: el5): TravelInformation13 {
        var departureDateTime: DepartureDateTime11? = null
        // Reading goes on while A() returns 0, the index of the only known name. A repeated field
        // keeps its last value.
        while (reader.A(RESPONSE_NAMES) == 0) {
            departureDateTime =
                wc.c(ProductDepartureAdapter, false).fromJson(reader, customScalarAdapters) as DepartureDateTime11
        }
        // An absent field calls f23.s with the name, then throws NullPointerException.
        if (departureDateTime == null) {
            f23.s(reader, "departureDateTime")
            throw NullPointerException()
        }
        return TravelInformation13(departureDateTime)
    }
}
