package unnamed

object ShowMoreResponseAdapter : mc<ShowMore2> {
    override fun r(reader: pca, customScalarAdapters: el5): ShowMore2 {
        var typename: String? = null
        while (true) {
            // Reads fields while they match typeNames, where index 0 is __typename. Any other
            // result ends the loop.
            when (reader.A(typeNames)) {
                0 -> typename = wc.a.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        reader.o()
        // After o(), the same reader goes to FilteredCountAdapter for the remaining fields.
        val showMoreAttributes = FilteredCountAdapter.fromJson(reader, customScalarAdapters)
        return ShowMore2(
            typename = typename ?: f23.s(reader, "__typename"),
            showMoreAttributes = showMoreAttributes
        )
    }

    override fun q(writer: qda, customScalarAdapters: el5, value: ShowMore2) {
        writer.p("__typename")
        wc.a.toJson(writer, customScalarAdapters, value.typename)
        FilteredCountAdapter.FIELD_NAMES
        FilteredCountAdapter.toJson(writer, customScalarAdapters, value.showMoreAttributes)
    }

    val typeNames = listOf("__typename")
}
