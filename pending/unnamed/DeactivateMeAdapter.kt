package unnamed

object DeactivateMeAdapter : ResponseAdapter<DeactivateMeData> {

    @JvmField
    val FIELD_NAMES = listOf(
        "deactivateMe"
    )

    override fun fromResponse(reader: ResponseReader, customScalarAdapters: ResponseScalarAdapters): DeactivateMeData {
        var deactivateMe: Boolean? = null

        // Only deactivateMe is read, and any other selectName result ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> deactivateMe = ResponseAdapters.booleanAdapter.fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required. missingField reports its absence, and the NullPointerException is
        // thrown if that call returns.
        if (deactivateMe == null) {
            ResponseAssertions.missingField(reader, "deactivateMe")
            throw NullPointerException()
        }
        return DeactivateMeData(deactivateMe)
    }

    override fun toResponse(writer: JsonWriter, customScalarAdapters: ResponseScalarAdapters, value: DeactivateMeData) {
        writer.name("deactivateMe")
        ResponseAdapters.booleanAdapter.toResponse(writer, customScalarAdapters, value.deactivateMe)
    }
}
