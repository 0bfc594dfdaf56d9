package unnamed

public object TicketProductAdapter : ResponseAdapter2<TicketDetailsPageLayout.Product> {
  public val responseNames: List<String> = listOf(
    "title",
    "defaultPhoto",
    "ticketDetails"
  )

  public override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      TicketDetailsPageLayout.Product {
    var _title: TicketTitle? = null
    var _defaultPhoto: DefaultPhoto10? = null
    var _ticketDetails: TicketDetails3? = null
    // Reads fields until selectName returns an index outside 0..2; unread fields keep their null
    // start value.
    while(true) {
      when(jsonReader.selectName(responseNames)) {
        0 -> _title = Adapters2.obj(TicketTitleAdapter, false).fromJson(jsonReader, customScalarAdapters)
        1 -> _defaultPhoto =
            Adapters2.obj(DefaultPhotoAdapter, true).fromJson(jsonReader, customScalarAdapters)
        // ticketDetails may be absent or null without failing the read.
        2 -> _ticketDetails =
            Adapters2.nullable(Adapters2.obj(TicketDetailsAdapter, false)).fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    // title and defaultPhoto are required: if either was never read, missingField is called
    // instead of building a product.
    return TicketDetailsPageLayout.Product(
      title = _title ?: Assertions2.missingField(jsonReader, "title"),
      defaultPhoto = _defaultPhoto ?: Assertions2.missingField(jsonReader, "defaultPhoto"),
      ticketDetails = _ticketDetails
    )
  }

  public override fun toJson(
    jsonWriter: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: TicketDetailsPageLayout.Product,
  ) {
    // Fields are written in the same order as responseNames, each name before its value.
    jsonWriter.name("title")
    Adapters2.obj(TicketTitleAdapter, false).toJson(jsonWriter, customScalarAdapters, value.title)
    jsonWriter.name("defaultPhoto")
    Adapters2.obj(DefaultPhotoAdapter, true).toJson(jsonWriter, customScalarAdapters,
        value.defaultPhoto)
    jsonWriter.name("ticketDetails")
    Adapters2.nullable(Adapters2.obj(TicketDetailsAdapter, false)).toJson(jsonWriter, customScalarAdapters,
        value.ticketDetails)
  }
}
