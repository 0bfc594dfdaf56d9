package unnamed

object ErrorFieldAdapter : ResponseAdapter2<ErrorField> {
    val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("error")
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ErrorField) {
        writer.p("error")
        CommonAdapters.nullable(SessionTypeHelper.ERROR_ADAPTER).write(writer, customScalarAdapters, value.error)
    }

    override fun read(reader: pca, customScalarAdapters: CustomScalarAdapters2): ErrorField {
        var error: ErrorTypeCompanion? = null
        // Only the "error" key (index 0) is read; any other result ends the loop.
        while (reader.A(RESPONSE_NAMES) == 0) {
            error = CommonAdapters.nullable(SessionTypeHelper.ERROR_ADAPTER).read(reader, customScalarAdapters) as ErrorTypeCompanion?
        }
        // error stays null when the key is absent, so a missing field is not rejected here.
        return ErrorField(error = error)
    }
}
