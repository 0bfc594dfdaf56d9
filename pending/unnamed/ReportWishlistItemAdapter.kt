package unnamed

internal object ReportWishlistItemAdapter : ResponseAdapter2<ReportRequest> {
   val RESPONSE_NAMES = listOf("reason", "details", "wishlistId", "wishlistItemId")

   override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ReportRequest) {
      writer.name("reason")
      writer.value(value.reason.rawValue)
      writer.name("details")
      CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.details)
      writer.name("wishlistId")
      // Both ids use MultiTypeAdapter(29) when read and written, so the two sides must stay
      // identical to round-trip.
      CommonAdapters.nullable(MultiTypeAdapter(29)).toJson(writer, customScalarAdapters, value.wishlistId)
      writer.name("wishlistItemId")
      CommonAdapters.nullable(MultiTypeAdapter(29)).toJson(writer, customScalarAdapters, value.wishlistItemId)
   }

   override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): ReportRequest {
      var reason: ReportReason2? = null
      var details: String? = null
      var wishlistId: String? = null
      var wishlistItemId: String? = null
      // Fields may arrive in any order, and an unrecognised result from selectName stops reading.
      while (true) when (reader.selectName(RESPONSE_NAMES)) {
         0 -> reason = ReportReason2.fromRawValue(ArgumentUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
         1 -> details = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
         2 -> wishlistId = CommonAdapters.nullable(MultiTypeAdapter(29)).fromJson(reader, customScalarAdapters)
         3 -> wishlistItemId = CommonAdapters.nullable(MultiTypeAdapter(29)).fromJson(reader, customScalarAdapters)
         else -> break
      }
      // Only reason is required, and checkSelection handles a missing one. details and both ids
      // stay null when absent.
      return ReportRequest(
         reason = reason ?: checkSelection(reader, "reason"),
         details = details,
         wishlistId = wishlistId,
         wishlistItemId = wishlistItemId
      )
   }
}
