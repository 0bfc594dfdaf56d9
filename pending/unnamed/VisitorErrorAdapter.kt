package unnamed

object VisitorErrorAdapter : ResponseAdapter2 {
    /**
     * selectName returns an index into this list, so its order must match the when branches below.
     */
    val fieldNames = listOf("error", "user", "visitorRef")

    /**
     * Fields may arrive in any order; any selectName result outside 0..2 ends reading, and fields
     * never seen stay null.
     */
    override fun readValue(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2
    ): VisitorError {
        var error: ErrorValue? = null
        var user: UserId? = null
        var visitorRef: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> error = CommonAdapters.nullable(ApolloScalarAdapter.stringAdapter).readValue(reader, customScalarAdapters) as ErrorValue?
                1 -> user = CommonAdapters.nullable(CommonAdapters.list(IdResponseAdapter, false)).readValue(reader, customScalarAdapters) as UserId?
                2 -> visitorRef = CommonAdapters.nullableStringAdapter.readValue(reader, customScalarAdapters) as String?
                else -> return VisitorError(error, user, visitorRef)
            }
        }
    }

    override fun writeValue(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: Any?
    ) {
        // Writes all three names, even for null values, in fieldNames order.
        val value = value as VisitorError
        writer.name("error")
        CommonAdapters.nullable(ApolloScalarAdapter.stringAdapter).writeValue(writer, customScalarAdapters, value.error)
        writer.name("user")
        CommonAdapters.nullable(CommonAdapters.list(IdResponseAdapter, false)).writeValue(writer, customScalarAdapters, value.user)
        writer.name("visitorRef")
        CommonAdapters.nullableStringAdapter.writeValue(writer, customScalarAdapters, value.visitorRef)
    }
}
