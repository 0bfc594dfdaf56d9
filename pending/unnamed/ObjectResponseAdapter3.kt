package unnamed

public object ObjectResponseAdapter3 : mc<TravelInformation4> {
    public val TYPENAME_ONLY: List<String> = listOf("__typename")

    /**
     * Only __typename is read in this loop, and any other field index ends it. A missing
     * __typename is reported through f23.s and then throws NullPointerException.
     */
    public override fun r(reader: pca, customScalarAdapters: el5): TravelInformation4 {
        var __typename: String? = null
        while (true) {
            when (reader.A(TYPENAME_ONLY)) {
                0 -> __typename = wc.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.o()
        val attributes = DepartureStartPointsAdapter.fromJson(reader, customScalarAdapters)
        if (__typename == null) {
            f23.s(reader, "__typename")
            throw NullPointerException()
        }
        return TravelInformation4(typename = __typename, attributes = attributes)
    }

    public override fun q(
        writer: qda,
        customScalarAdapters: el5,
        value: TravelInformation4
    ) {
        writer.p("__typename")
        wc.a.toJson(writer, customScalarAdapters, value.typename)
        val array = DepartureStartPointsAdapter.RESPONSE_FIELDS
        DepartureStartPointsAdapter.toJson(writer, customScalarAdapters, value.attributes)
    }
}
