/*
 * Converts MeBookedItem to and from JSON. Its single required field, bookedItem, is delegated to
 * BookingResponseAdapter3 wrapped by obj(true).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
internal object BookedItemAdapter3 : Adapter<MeBookedItem> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeBookedItem
  ) {
    writer.name("bookedItem")
    BookingResponseAdapter3.obj(true).toJson(writer, customScalarAdapters,
        value.bookedItem)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeBookedItem {
    var bookedItem: BookedItem4? = null

    while(true) {
      // selectName gives the index of a name found in RESPONSE_NAMES, and the loop ends once no
      // further known name remains.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bookedItem =
            BookingResponseAdapter3.obj(true).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so the constructor below is reached only with a non-null bookedItem.
    if (bookedItem === null) {
      missingField(reader, "bookedItem")
    }
    return MeBookedItem(bookedItem = bookedItem)
  }

  /**
   * List positions must match the when branches above: index 0 is bookedItem.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bookedItem")
}
