package unnamed

internal object MeetingPointVariationAdapter : lc<StartPoint> {
    override fun h(reader: qca, customScalarAdapters: dl5): StartPoint {
        var _variables_meetingPointName: String? = null
        var _variables_variation: MeetingPointVariation? = null
        while (true) {
            // Each branch number is the field's position in RESPONSE_NAMES. Any other result ends
            // the loop, and fields never seen stay null.
            when (reader.A(RESPONSE_NAMES)) {
                0 -> _variables_meetingPointName = vc.f.fromJson(reader, customScalarAdapters)
                1 -> _variables_variation = vc.b(EnumAdapters.meetingPointVariation).fromJson(reader, customScalarAdapters) as MeetingPointVariation?
                else -> break
            }
        }
        // StartPoint takes variation first, the reverse of the order the fields are read.
        return StartPoint(_variables_variation, _variables_meetingPointName)
    }

    override fun j(writer: nda, customScalarAdapters: dl5, value: StartPoint) {
        writer.p("meetingPointName")
        vc.f.toJson(writer, customScalarAdapters, value.meetingPointName)
        writer.p("variation")
        vc.b(EnumAdapters.meetingPointVariation).toJson(writer, customScalarAdapters, value.variation)
    }

    /**
     * Reordering this list swaps which branch in h reads which field.
     */
    val RESPONSE_NAMES: List<String> = listOf("meetingPointName", "variation")
}
