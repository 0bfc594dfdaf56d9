package unnamed

object CoordinateAdapter2 : ResponseAdapter2<CoordinateData> {

    val FIELD_NAMES = listOf("coordinate")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CoordinateData) {
        // The field name is always written, even when coordinate is null.
        writer.name("coordinate")
        CommonAdapters.nullable(
            CommonAdapters.list(CoordinatesAdapter2, nullable = false)
        ).write(writer, customScalarAdapters, value.coordinate)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): CoordinateData {
        var coordinate: Coordinate? = null
        while (true) {
            // Only index 0 is read; any other result returns at once, so a missing field leaves
            // coordinate null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> coordinate = CommonAdapters.nullable(
                    CommonAdapters.list(CoordinatesAdapter2, nullable = false)
                ).read(reader, customScalarAdapters) as Coordinate?

                else -> return CoordinateData(coordinate)
            }
        }
    }
}
