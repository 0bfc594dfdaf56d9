package unnamed

public object TypenameAdapter47 : ResponseAdapter2<PointsOfInterest5> {

    private val typenameList = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PointsOfInterest5 {
        var typename: String? = null

        // Reads while the next name is __typename; the first other name ends the loop, and a
        // repeated __typename keeps the last value.
        while (reader.selectName(typenameList) == 0) {
            typename = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters) as String
        }

        reader.endObject()
        val pointsOfInterestAttributes = ToeAdapter9.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported through reportMissingField instead of becoming null.
        return PointsOfInterest5(
            `typename` = typename ?: reader.reportMissingField("__typename"),
            pointsOfInterestAttributes = pointsOfInterestAttributes
        )
    }

    public override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: PointsOfInterest5
    ) {
        // __typename is written first, then the fragment fields go into the same object.
        writer.name("__typename")
        Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val pointsOfInterestAttributes = value.pointsOfInterestAttributes
        ToeAdapter9.toJson(writer, customScalarAdapters, pointsOfInterestAttributes)
    }
}
