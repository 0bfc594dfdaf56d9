package unnamed

object TypenameFragmentAdapter : ResponseAdapter2<RedemptionLocation> {
    val RESPONSE_FIELDS = listOf("__typename")

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2
    ): RedemptionLocation {
        var __typename: String? = null
        
        // Only __typename is taken here. The first name that doesn't match ends the loop.
        loop@ while(true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    __typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        
        // Rewinding restarts the object so LocationAdapter5 reads it from the start, including the
        // fields this loop skipped. The fragment is therefore read before a missing __typename is
        // reported.
        reader.rewind()
        val productLocationAttributes = LocationAdapter5.fromJson(
            reader,
            customScalarAdapters
        )
        
        if (__typename == null) {
            ReaderErrors.missingField(reader, "__typename")
            throw NullPointerException()
        }
        
        return RedemptionLocation(
            __typename,
            productLocationAttributes
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: RedemptionLocation
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(
            writer, 
            customScalarAdapters, 
            value.typename
        )
        // The fragment's fields go into the same object after __typename, with no enclosing name.
        LocationAdapter5.toJson(
            writer, 
            customScalarAdapters,
            value.productLocationAttributes
        )
    }
}
