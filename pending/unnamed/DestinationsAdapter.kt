package unnamed

object DestinationsAdapter : ResponseAdapter2<ExploreDestinationShelfAttributes> {

    private val FieldNames = listOf("title", "destinations")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2
    ): ExploreDestinationShelfAttributes {

        var title: String? = null
        var destinations: ArrayList<Any?>? = null
        // The label lets the else branch leave the loop on any name other than title or
        // destinations.
        destinations@ while (true) {
            when (reader.selectName(FieldNames)) {
                0 -> title = CommonAdapters.nullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                ) as String?

                1 -> destinations = CommonAdapters.delegate(
                    CommonAdapters.nullable(
                        CommonAdapters.list(
                            TypedItemAdapter, true
                        )
                    )
                ).fromJson(reader, customScalarAdapters)

                else -> break@destinations
            }
        }

        // Arguments are positional, with destinations first and title second. This is the reverse
        // of the JSON field order.
        return ExploreDestinationShelfAttributes(
            destinations ?: ReaderErrors.missingField(reader, "destinations"),
                title
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: ExploreDestinationShelfAttributes
    ) {
        writer.name("title")
        CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("destinations")
        CommonAdapters.delegate(
            CommonAdapters.nullable(
                CommonAdapters.list(
                    TypedItemAdapter,
                    true
                )
            )
        ).toJson(writer, customScalarAdapters, value.destinations)
    }
}
