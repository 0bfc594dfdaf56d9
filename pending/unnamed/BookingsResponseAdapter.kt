package unnamed

object BookingsResponseAdapter : ResponseAdapter<BookingsPage> {
  val RESPONSE_NAMES = listOf("bookings", "pageInfo", "totalBookings")

  override fun write(
    writer: ResponseJsonWriter,
    customScalarAdapters: ScalarAdapters,
    value: BookingsPage,
  ) {
    writer.name("bookings")
    ResponseAdapters.list(ResponseAdapters.nullable(ResponseAdapters.obj(BookingItemResultAdapter, true))).writeList(writer, customScalarAdapters, value.bookings)
    writer.name("pageInfo")
    ResponseAdapters.obj(HasNextPageAdapter, false).write(writer, customScalarAdapters, value.pageInfo)
    writer.name("totalBookings")
    ResponseAdapters.intAdapter.write(writer, customScalarAdapters, value.totalBookings)
  }

  override fun read(reader: ResponseJsonReader, customScalarAdapters: ScalarAdapters): BookingsPage {
    var bookings: List<BookingItemResult?>? = null
    var pageInfo: PageInfo? = null
    var totalBookings: Int? = null

    // Fields may arrive in any order; an index outside 0..2 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Single entries may be null; the list itself is required.
        0 -> bookings = ResponseAdapters.list(ResponseAdapters.nullable(ResponseAdapters.obj(BookingItemResultAdapter, true))).read(reader, customScalarAdapters)
        // The result is cast to PageInfo, so a different type throws here.
        1 -> pageInfo = ResponseAdapters.obj(HasNextPageAdapter, false).read(reader, customScalarAdapters) as PageInfo
        2 -> totalBookings = ResponseAdapters.intAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // Any of the three fields still null after the loop fails through missingField.
    return BookingsPage(
      bookings = bookings ?: ReaderErrors.missingField(reader, "bookings"),
      pageInfo = pageInfo ?: ReaderErrors.missingField(reader, "pageInfo"),
      totalBookings = totalBookings ?: ReaderErrors.missingField(reader, "totalBookings")
    )
  }
}
