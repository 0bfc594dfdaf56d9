package unnamed

import com.velvizo.android.viatorql.dtos.booking.Booking

public object ItemsAdapter: ResponseAdapter2<ProductShelfData> {
  private val RESPONSE_NAMES: List<String> = listOf("items")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      ProductShelfData {
    // The list itself is required, but each entry may be null and stays null in items.
    var items: List<Booking?>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> items =
            CommonAdapters.list(CommonAdapters.nullable(CommonAdapters.obj(BookingAdapter,
            true))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the items key is missing, the read fails.
    if (items == null) {
      MiscUtils5.illegalState(reader, "items")
    }
    return ProductShelfData(
      items = items!!
    )
  }

  public override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2,
      `value`: ProductShelfData) {
    writer.name("items")
    CommonAdapters.list(CommonAdapters.nullable(CommonAdapters.obj(BookingAdapter,
        true))).toJson(writer, customScalarAdapters, value.items)
  }
}
