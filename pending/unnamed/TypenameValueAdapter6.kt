package unnamed

object TypenameValueAdapter6 : mc<ItineraryDurationItem> {
    val RESPONSE_NAMES =
        listOf("__typename")

    override fun r(reader: pca, customScalarAdapters: el5): ItineraryDurationItem {
        var typename: String? = null
        while (true) {
            // Loops until A returns anything other than 0. Only __typename is consumed in this
            // loop.
            when (reader.A(RESPONSE_NAMES)) {
                0 -> typename = wc.a.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // Runs after the __typename loop and before DurationAdapter reads the remaining fields
        // from the same reader.
        reader.o()
        val duration = DurationAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported by name and then fails, after the duration has already
        // been read.
        if (typename == null) {
            f23.s(reader, "__typename")
            throw NullPointerException()
        }
        return ItineraryDurationItem(
            typename = typename,
            duration = duration
        )
    }

    override fun q(writer: qda, customScalarAdapters: el5, value: ItineraryDurationItem) {
        writer.p("__typename")
        wc.a.toJson(writer, customScalarAdapters, value.typename)
        DurationAdapter.toJson(writer, customScalarAdapters, value.duration)
    }

}
