package unnamed

/**
 * Reads and writes the multi-day tour itinerary as a __typename followed by the shared object
 * fields.
 */
public abstract class GraphQLDataAdapter : ResponseAdapter2<OnProductMultiDayTourItinerary> {
    public companion object {
        public val typenameList: List<String> = listOf("__typename")

        public fun readData(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): OnProductMultiDayTourItinerary {
            var typename: String? = null
            // A __typename is picked up only when it precedes the other fields, and writeData
            // always writes it first. If it repeats, the last value wins.
            while (reader.selectName(typenameList) == 0) {
                typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
            }

            reader.o()
            val attributes : GraphQLData = ObjectAdapters.readFields(reader, customScalarAdapters)
            // A missing __typename is reported only after the remaining fields have been read.
            if (typename == null) ReaderErrors.missingField(reader, "__typename")
            return OnProductMultiDayTourItinerary(
                typename = typename,
                attributes = attributes
            )
        }

        public fun writeData(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters2,
            value: OnProductMultiDayTourItinerary
        ) {
            writer.name("__typename")
            CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ObjectAdapters.writeFields(writer, customScalarAdapters, value.attributes)
        }
    }
}
