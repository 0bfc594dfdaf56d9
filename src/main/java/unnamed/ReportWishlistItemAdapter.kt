/*
 * Converts WishlistErrorDto to and from Apollo JSON. toJson writes reason as its enum rawValue and
 * the other three fields through NullableStringAdapter. fromJson reads the four keys by their
 * index in RESPONSE_NAMES and turns the reason string back into ReportReason2 with fromRawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

internal object ReportWishlistItemAdapter : Adapter<WishlistErrorDto> {
   /**
    * selectName returns indices 0 to 3 in this order, so reordering the list means reordering the
    * when branches in fromJson.
    */
   val RESPONSE_NAMES = listOf("reason", "details", "wishlistId", "wishlistItemId")

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistErrorDto) {
      writer.name("reason")
      // reason is non-null on the DTO and is written as its raw string, which fromJson maps back
      // with fromRawValue.
      writer.value(value.reason.rawValue)
      writer.name("details")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.details)
      writer.name("wishlistId")
      // Both ids use NullableStringAdapter when read and written, so the two sides must stay
      // identical to round-trip.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.wishlistId)
      writer.name("wishlistItemId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.wishlistItemId)
   }

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistErrorDto {
      var reason: ReportReason2? = null
      var details: String? = null
      var wishlistId: String? = null
      var wishlistItemId: String? = null
      // Any index other than 0 to 3 ends the loop. A key read twice keeps its last value.
      while (true) when (reader.selectName(RESPONSE_NAMES)) {
         // Unlike the other three fields, reason is read with the non-null StringAdapter.
         0 -> reason = ReportReason2.fromRawValue(StringAdapter.fromJson(reader, customScalarAdapters))
         1 -> details = NullableStringAdapter.fromJson(reader, customScalarAdapters)
         2 -> wishlistId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
         3 -> wishlistItemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
         else -> break
      }
      // Only reason is required, and missingField handles a missing one. details and both ids
      // stay null when absent.
      return WishlistErrorDto(
         reason = reason ?: missingField(reader, "reason"),
         details = details,
         wishlistId = wishlistId,
         wishlistItemId = wishlistItemId
      )
   }
}
