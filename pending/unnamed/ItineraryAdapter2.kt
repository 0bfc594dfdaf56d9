package unnamed

object ItineraryAdapter2 : ResponseAdapter2<Itinerary2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    
    /**
     * The checkoutSession fields are written flat beside __typename, not nested under a key.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Itinerary2) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        CheckoutSessionAdapter.responseFieldNames
        CheckoutSessionAdapter.toJson(writer, customScalarAdapters, value.checkoutSession)
    }

    
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Itinerary2 {
        var __typename: String? = null
        
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String
        }
        reader.endObject()
        val checkoutSession: CheckoutSession1 = CheckoutSessionAdapter.fromJson(reader, customScalarAdapters)
        // The session is parsed before this check, so a missing __typename is reported only after
        // the session has been read.
        if (__typename == null) {
            ReaderErrors.missingValue(reader, "__typename")
            throw NullPointerException()
        }
        
        return Itinerary2(__typename!!, checkoutSession)
    }
}
