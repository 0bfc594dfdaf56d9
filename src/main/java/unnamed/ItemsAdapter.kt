/*
 * Apollo adapter that converts a JSON object holding an items list of nullable bookings to and
 * from ProductShelfData. fromJson reads names until selectName stops matching, then requires
 * items; toJson writes only that field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ItemsAdapter: Adapter<ProductShelfData> {
  private val RESPONSE_NAMES: List<String> = listOf("items")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductShelfData {
    var items: List<Booking?>? = null
    while(true) {
      // Any result other than 0 ends the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        // Each list entry may be null; the list itself may not.
        0 -> items =
            BookingAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When items is missing or null, MiscUtils5.illegalState gets the field name.
    if (items == null) {
      MiscUtils5.illegalState(reader, "items")
    }
    return ProductShelfData(
      items = items!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ProductShelfData) {
    writer.name("items")
    BookingAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)
  }
}
