package unnamed

object NearbyResponseAdapter : ResponseAdapter2<NearbyResponse> {
    private val RESPONSE_NAMES = listOf("header", "nearby")
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): NearbyResponse {
        var header: String? = null
        var nearby: List<Reference>? = null
        // An unknown key ends the loop; header may stay null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> header = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> nearby = Adapters2.delegate(Adapters2.list(ReferenceAdapter, false)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // nearby is required: a missing value is reported, and the throw covers the case where
        // that report returns normally.
        if (nearby != null) {
            return NearbyResponse(header = header, nearby = nearby)
        }
        ReaderErrors.missingField(reader, "nearby")
        throw NullPointerException()
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: NearbyResponse) {
        writer.name("header")
        Adapters2.nullableStringAdapter.write(writer, customScalarAdapters, value.header)
        writer.name("nearby")
        Adapters2.delegate(Adapters2.list(ReferenceAdapter, false)).write(writer, customScalarAdapters, value.nearby)
    }
}
