package unnamed

object TypenameWrapperAdapter10 : ResponseAdapter2<TravellerFragment> {
    @JvmField
    val RESERVED_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): TravellerFragment {
        var typename: String? = null
        // __typename is read first, possibly more than once, and the last value read wins.
        while (reader.selectName(RESERVED_KEYS) == 0) {
            typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        // Rewinding lets the attributes adapter read the same object from its start, including
        // keys already seen.
        reader.rewind()
        val attributes = TravellerAttributesAdapter.fromJson(reader, customScalarAdapters)
        // A response without __typename is reported as a missing field, and the call throws
        // instead of returning.
        if (typename == null) {
            JsonReaders.missingField(reader, "__typename")
            throw NullPointerException()
        }
        return TravellerFragment(typename, attributes)
    }

    override fun write(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters2, value: TravellerFragment) {
        // __typename is written before the attributes so the output mirrors the read order.
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        TravellerAttributesAdapter.RESPONSE_NAMES
        TravellerAttributesAdapter.write(writer, customScalarAdapters, value.attributes)
    }
}
