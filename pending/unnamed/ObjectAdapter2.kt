package unnamed

abstract class ObjectAdapter2 : ResponseAdapter2<OnProductEndPoint2> {
    companion object {
        val RESPONSE_NAMES = listOf("__typename")

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): OnProductEndPoint2 {
            var __typename: String? = null
            // __typename is read only while it is the next selected name. The first other name
            // ends the loop.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The unmatched value is skipped before the location fields are read from the same
            // object.
            reader.skipValue()

            val locationInfo = LocationInfoAdapter.read(reader, customScalarAdapters)

            // A missing __typename is reported through ReaderErrors. A NullPointerException
            // follows if that call returns.
            if (__typename == null) {
                ReaderErrors.missingField(reader, "__typename")
                throw NullPointerException()
            }
            return OnProductEndPoint2(__typename, locationInfo)
        }

        fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: OnProductEndPoint2) {
            writer.name("__typename")
            CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            LocationInfoAdapter.write(writer, customScalarAdapters, value.locationInfo)
        }
    }
}
