package unnamed

public abstract class DestinationsAdapter2 : ResponseAdapter2<DestinationsData> {
    public companion object {
        public val typenameFields: List<String> = listOf("__typename")

        /**
         * Reads __typename first. The first field that is not __typename passes the rest of the
         * object to DestinationsAdapter as the fragment.
         */
        public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): DestinationsData {
            var typename: String? = null

            while (true) {
                val index = reader.A(typenameFields)
                when (index) {
                    0 -> {
                        typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters) as String
                    }
                    else -> {
                        reader.o()
                        val attributes = DestinationsAdapter.fromReader(reader, customScalarAdapters)
                        // If __typename never appeared before the fragment fields, this is
                        // reported through ReaderErrors and then throws.
                        if (typename == null) {
                            ReaderErrors.missingField(reader, "__typename")
                            throw NullPointerException()
                        }
                        return DestinationsData(typename, attributes)
                    }
                }
            }
        }

        public fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: DestinationsData) {
            // __typename is written before the fragment fields, in the same order fromJson
            // expects.
            writer.name("__typename")
            CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            DestinationsAdapter.toJson(writer, customScalarAdapters, value.fragment)
        }
    }
}
