package unnamed

public object TypenameAdapter32 : ResponseAdapter2<RedemptionLocation2> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename")

    override fun write(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters2,
            `value`: RedemptionLocation2,
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        // The attribute fields follow __typename in the same JSON object.
        LocationAdapter5.toJson(writer, customScalarAdapters, value.attributes)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): RedemptionLocation2 {
        var __typename: String? = null
        // Reading stops at the first name other than __typename. The rest is read by
        // LocationAdapter5.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.o()
        val attributes = LocationAdapter5.fromJson(reader, customScalarAdapters)

        // A missing __typename fails through FieldAssertions instead of falling back to a default.
        return RedemptionLocation2(
            __typename = __typename ?: FieldAssertions.missingField(reader, "__typename"),
            attributes = attributes
        )
    }
}
