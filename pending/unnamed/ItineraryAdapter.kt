package unnamed

object ItineraryAdapter : Adapter<ItineraryData> {
    val responseNames = listOf("itinerary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItineraryData {
        var itinerary: Itinerary6? = null
        // Reading stops at the first selectName result other than 0; if itinerary never appears,
        // it stays null.
        while (true) when (reader.selectName(responseNames)) {
            0 -> itinerary = ProductItineraryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> return ItineraryData(itinerary)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItineraryData) {
        // The key is written even when the itinerary is null.
        writer.name("itinerary")
        ProductItineraryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.itinerary)
    }
}
