package unnamed

object MeAdapter3: ResponseAdapter2<MeData3> {
  val responseNames: List<String> = listOf("me")

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): MeData3 {
    var me_: MeData? = null
    // Stops at the first index other than 0, so a response without "me" yields MeData3 with me
    // null.
    whileLoop@ while (true) {
      val index_me = reader.A(responseNames)
      when(index_me) {
        0 -> {
          me_ = Adapters2.nullable(Adapters2.list(BookedItemsAdapter, false)).read(reader, customScalarAdapters)
        }
        else -> break@whileLoop
      }
    }
    return MeData3(
      me = me_
    )
  }

  override fun write(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: MeData3,
  ) {
    writer.name("me")
    // Uses the same nullable list adapter as read, so written output reads back the same way.
    Adapters2.nullable(Adapters2.list(BookedItemsAdapter, false)).write(writer, customScalarAdapters, value.me)
  }
}
