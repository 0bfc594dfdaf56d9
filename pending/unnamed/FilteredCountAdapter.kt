package unnamed

abstract class FilteredCountAdapter : Adapter<ExploreShowMoreAttributes> {

    companion object {
        /**
         * Positions here must match the branches in read: 0 is count, 1 is appliedFilters.
         */
        val FIELD_NAMES = listOf("count", "appliedFilters")

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreShowMoreAttributes {
            var count: Int? = null
            var appliedFilters: AppliedFilters? = null

            while (true) {
                // Reading ends at the first unmatched name; both fields are optional and may stay
                // null.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> count = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> appliedFilters = Adapters.nullable(Adapters.obj(AdapterSerializer, false)).fromJson(reader, customScalarAdapters)
                    else -> return ExploreShowMoreAttributes(
                        count = count, appliedFilters = appliedFilters
                    )
                }
            }
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            attributes: ExploreShowMoreAttributes
        ) {
            // Both fields are written every time, with JSON null for absent values.
            writer.name("count")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, attributes.count)
            writer.name("appliedFilters")
            Adapters.nullable(Adapters.obj(AdapterSerializer, false)).toJson(writer, customScalarAdapters, attributes.appliedFilters)
        }
    }
}
