package unnamed

object ObjectTypeAdapter3 : lc<Duration> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun h(reader: qca, customScalarAdapters: dl5): Duration {
        var typename: String? = null
        // Only __typename is read here. The loop stops at the first field outside TYPENAME_FIELDS.
        while (true) {
            when (reader.A(TYPENAME_FIELDS)) {
                0 -> typename = vc.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // So that DurationTypeAdapter can see the __typename
        reader.o()
        val durationFragment = DurationTypeAdapter.fromJson(reader, customScalarAdapters)

        return Duration(
            __typename = typename,
            durationFragment = durationFragment
        )
    }

    /**
     * Writes __typename, then lets DurationTypeAdapter add its fields to the same object.
     */
    override fun j(writer: nda, customScalarAdapters: dl5, value: Duration) {
        writer.p("__typename")
        vc.a.toJson(writer, customScalarAdapters, value.__typename)
        DurationTypeAdapter.typenameFields
        DurationTypeAdapter.toJson(writer, customScalarAdapters, value.durationFragment)
    }
}
