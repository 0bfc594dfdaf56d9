package unnamed

object ZoneIdAdapter3 : FieldAdapter<Zone3> {
    /**
     * Index 0 is zoneId. Any other result from selectName ends the loop.
     */
    val FIELD_NAMES = listOf("zoneId")

    override fun fromResponse(reader: FieldReader, customScalarAdapters: ScalarAdapters): Zone3 {
        var zoneId: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    zoneId = CommonAdapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // This check runs once reading is finished, so the position of the zoneId key does not
        // matter.
        if (zoneId == null) {
            ReaderErrors.missingField(reader, "zoneId")
        }

        return Zone3(zoneId)
    }

    override fun toResponse(writer: FieldWriter, customScalarAdapters: ScalarAdapters, value: Zone3) {
        writer.name("zoneId")
        CommonAdapters.stringAdapter.toResponse(writer, customScalarAdapters, value.zoneId)
    }
}
