package unnamed

import kotlin.collections.listOf

public object ObjectResponseAdapter2 : ResponseAdapter2<PriceDifference2> {

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, `value`: PriceDifference2) {
    writer.name("__typename")
    Adapters2.stringAdapter.write(writer, customScalarAdapters, value.typename)
    // The money fields are written into the same object, right after __typename.
    MoneyAdapter2.toJson(writer, customScalarAdapters, value.attributes)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): PriceDifference2 {
    var typename: String? = null
    while (true) {
      // Only __typename is read here. The first other key ends the loop.
      when (reader.selectName(RootKeys)) {
        0 -> typename = Adapters2.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets MoneyAdapter2 read the same object again from its first field.
    reader.rewind()
    val attributes = MoneyAdapter2.fromJson(reader, customScalarAdapters)
    // A missing __typename is handed to Assertions2.missingField.
    return PriceDifference2(
      typename = typename ?: Assertions2.missingField(reader, "__typename"),
      attributes = attributes,
    )
  }

  @JvmField
  val RootKeys: List<String> = listOf("__typename")
}
