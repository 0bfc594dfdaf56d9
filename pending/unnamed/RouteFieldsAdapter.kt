package unnamed

abstract class RouteFieldsAdapter : ValueCodec {
    companion object {
        @JvmField
        val typenameKeys = listOf("__typename")

        @JvmStatic
        fun read(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters2,
        ): OnProductSingleDayTourItinerary {
            // Stays null if the object has no __typename key.
            var typename: String? = null

            // Reads __typename only while it is the next field; the first other name ends the
            // loop.
            while (reader.selectName(typenameKeys) == 0) {
                typename = GraphQlAdapters2.stringAdapter.read(reader, customScalarAdapters)
            }

            // Rewinds so the fragment adapter parses the whole object again, including fields
            // already read.
            reader.rewind()
            val fragment = RouteDataAdapter.fromJson(reader, customScalarAdapters)

            return OnProductSingleDayTourItinerary(
                typename = typename, fragment = fragment
            )
        }

        @JvmStatic
        fun write(
            writer: JsonValueWriter,
            customScalarAdapters: CustomScalarAdapters2,
            value: OnProductSingleDayTourItinerary,
        ) {
            // Fragment fields are written flat into the same object, not nested, which matches how
            // read parses them.
            writer.name("__typename")
            GraphQlAdapters2.stringAdapter.write(writer, customScalarAdapters, value.typename)

            val fragment = value.fragment
            writer.name("duration")
            GraphQlAdapters2.nullable(
                GraphQlAdapters2.withNullability(
                    ProductLocationAdapter, true
                )
            ).write(writer, customScalarAdapters, fragment.duration)

            writer.name("startPoint")
            GraphQlAdapters2.nullable(
                GraphQlAdapters2.withNullability(
                    VariationMeetingPointAdapter, false
                )
            ).write(writer, customScalarAdapters, fragment.startPoint)

            writer.name("pointsOfInterest")
            GraphQlAdapters2.nullable(
                GraphQlAdapters2.asObjectAdapter(
                    GraphQlAdapters2.withNullability(
                        TypenameWithPayloadAdapter, true
                    )
                )
            ).write(writer, customScalarAdapters, fragment.pointsOfInterest)

            writer.name("endPoint")
            GraphQlAdapters2.nullable(
                GraphQlAdapters2.withNullability(
                    TextFieldAdapter, false
                )
            ).write(writer, customScalarAdapters, fragment.endPoint)
        }
    }
}
