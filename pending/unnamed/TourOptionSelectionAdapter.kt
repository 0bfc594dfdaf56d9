package unnamed

/**
 * Reads and writes TimedAmendmentOptionAttributes. selected is required; startTimes and tourOption
 * may be absent or null.
 */
internal object TourOptionSelectionAdapter : ResponseAdapter2<TimedAmendmentOptionAttributes> {
    /**
     * The list order must match the when indices 0, 1 and 2 in read.
     */
    private val fieldNames = listOf("selected", "startTimes", "tourOption")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TimedAmendmentOptionAttributes {
        var selected: Boolean? = null
        var startTimes: List<TimeSlot?>? = null
        var tourOption: TourOption4? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> selected = Adapters2.booleanAdapter.read(reader, customScalarAdapters)
                // The list's element type, TimeSlot?, allows null entries.
                1 -> startTimes = Adapters2.nullable(Adapters2.delegate(Adapters2.list(TimeSlotAdapter, true))).read(reader, customScalarAdapters)
                2 -> tourOption = Adapters2.nullable(Adapters2.list(TypenameObjectAdapter16, true)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If selected was never read, it goes to missingField and no object is built.
        return TimedAmendmentOptionAttributes(
            selected = selected ?: ReaderErrors.missingField(reader, "selected"),
            startTimes = startTimes,
            tourOption = tourOption,
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: TimedAmendmentOptionAttributes,
    ) {
        writer.name("selected")
        // selected uses the non-null boolean adapter, matching its required status in read.
        Adapters2.booleanAdapter.write(writer, customScalarAdapters, value.selected)

        writer.name("startTimes")
        Adapters2.nullable(Adapters2.delegate(Adapters2.list(TimeSlotAdapter, true))).write(writer, customScalarAdapters, value.startTimes)

        writer.name("tourOption")
        Adapters2.nullable(Adapters2.list(TypenameObjectAdapter16, true)).write(writer, customScalarAdapters, value.tourOption)
    }
}
