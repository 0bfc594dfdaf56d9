package unnamed

object BookedItemAdapter2 : ResponseAdapter2<MeBookedItemState> {
    @JvmField
    val RESPONSE_FIELDS = listOf("bookedItem")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: MeBookedItemState) {
        writer.name("bookedItem")
        CommonAdapters.list(ItineraryResponseAdapter, true).toJson(writer, customScalarAdapters, value.bookedItem)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): MeBookedItemState {
        var bookedItem: BookedItem? = null
        // The loop runs while the next key is "bookedItem", and a repeated key keeps only the last
        // value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            bookedItem = CommonAdapters.list(ItineraryResponseAdapter, true).fromJson(reader, customScalarAdapters)
        }
        // An absent bookedItem is reported as a missing field.
        return MeBookedItemState(bookedItem ?: ReaderErrors.missingField(reader, "bookedItem"))
    }
}
