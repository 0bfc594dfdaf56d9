package unnamed

import kotlin.collections.listOf

public object TypenameAdapter6 : ResponseAdapter<CheckoutSession> {
  val typenameList: List<String> = listOf("__typename")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckoutSession,
  ) {
    // Typename goes first, and the fragment's fields are then written into the same JSON object.
    writer.name("__typename")
    Adapters.StringAdapter.write(writer, customScalarAdapters, `value`.__typename)
    CheckoutSessionAdapter.toJson(writer, customScalarAdapters, value.checkoutSessionAttributes)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckoutSession {
    var __typename: String? = null
    // Reads only leading __typename entries. The loop stops at the first other field name.
    while (reader.selectName(typenameList) == 0) {
      __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
    }
    // Rewinds so the fragment adapter sees the whole object again, including fields this loop
    // skipped.
    reader.rewind()
    val checkoutSessionAttributes = CheckoutSessionAdapter.fromJson(reader, customScalarAdapters)
    // Checked only after the fragment is parsed.
    if (__typename == null) {
      ReaderErrors.missingField(reader, "__typename")
    }
    return CheckoutSession(
      __typename = __typename,
      checkoutSessionAttributes = checkoutSessionAttributes
    )
  }
}
