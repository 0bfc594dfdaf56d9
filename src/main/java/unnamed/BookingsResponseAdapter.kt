/*
 * Converts a bookings page to and from Apollo JSON. toJson writes bookings, pageInfo and
 * totalBookings in that order. fromJson reads them by name in any order and fails when any of the
 * three is absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.HasNextPage as PageInfo

object BookingsResponseAdapter : Adapter<BookingsPage> {
  /**
   * This order sets the indexes selectName returns, so the when branches in fromJson must follow
   * it.
   */
  val RESPONSE_NAMES = listOf("bookings", "pageInfo", "totalBookings")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BookingsPage,
  ) {
    writer.name("bookings")
    // obj(true) buffers each booking object, and nullable().list() lets the list hold null entries
    // while the list itself stays required.
    BookingItemResultAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.bookings)
    writer.name("pageInfo")
    HasNextPageAdapter.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("totalBookings")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalBookings)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingsPage {
    var bookings: List<BookingItemResult?>? = null
    var pageInfo: PageInfo? = null
    var totalBookings: Int? = null

    // Any index outside 0..2 ends the loop, and a name seen twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bookings = BookingItemResultAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
        1 -> pageInfo = HasNextPageAdapter.obj(false).fromJson(reader, customScalarAdapters) as PageInfo
        2 -> totalBookings = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Example: a response with bookings and pageInfo but no totalBookings reaches missingField for
    // totalBookings, which throws instead of building a page.
    return BookingsPage(
      bookings = bookings ?: missingField(reader, "bookings"),
      pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
      totalBookings = totalBookings ?: missingField(reader, "totalBookings")
    )
  }
}
