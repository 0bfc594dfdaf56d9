package unnamed

object LogisticsPointsAdapter2 : GraphqlAdapter<MeetingPointInfo2> {

    @JvmField
    val FIELD_NAMES = listOf(
        "logisticsPoints",
        "pickupAvailable",
        "pickupPointCount",
        "startPointCount",
        "endPointCount",
    )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingPointInfo2 {
        var logisticsPoints: List<LogisticsPoint>? = null
        var pickupAvailable: Boolean? = null
        var pickupPointCount: Int? = null
        var startPointCount: Int? = null
        var endPointCount: Int? = null

        // Any result other than 0 to 4 ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The list itself may be null, and its items are read through
                // TypenameObjectAdapter11.
                0 -> logisticsPoints = Adapters.nullable(Adapters.asObjectAdapter(Adapters.withNullability(TypenameObjectAdapter11, true))).read(reader, customScalarAdapters)
                1 -> pickupAvailable = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                2 -> pickupPointCount = Adapters.intAdapter.read(reader, customScalarAdapters)
                // Start and end counts are optional and stay null when absent.
                3 -> startPointCount = Adapters.nullableIntAdapter.read(reader, customScalarAdapters)
                4 -> endPointCount = Adapters.nullableIntAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // pickupAvailable and pickupPointCount are required. If either is absent, !! throws
        // NullPointerException.
        return MeetingPointInfo2(
            logisticsPoints = logisticsPoints,
            pickupAvailable = pickupAvailable!!,
            pickupPointCount = pickupPointCount!!,
            startPointCount = startPointCount,
            endPointCount = endPointCount
        )
    }

    override fun write(writer: JsonValueWriter, customScalarAdapters: CustomScalarAdapters, value: MeetingPointInfo2) {
        // All five fields are written in FIELD_NAMES order, and null values are written too.
        writer.name("logisticsPoints")
        (Adapters.nullable(Adapters.asObjectAdapter(Adapters.withNullability(TypenameObjectAdapter11, true)))).write(writer, customScalarAdapters, value.logisticsPoints)

        writer.name("pickupAvailable")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.pickupAvailable)

        writer.name("pickupPointCount")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.pickupPointCount)

        writer.name("startPointCount")
        Adapters.nullableIntAdapter.write(writer, customScalarAdapters, value.startPointCount)

        writer.name("endPointCount")
        Adapters.nullableIntAdapter.write(writer, customScalarAdapters, value.endPointCount)
    }
}
