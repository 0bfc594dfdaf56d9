package unnamed

import kotlin.collections.listOf

/**
 * The __typename is read first, then the same object is read again for location info.
 */
abstract class TypenameAdapter43 : ResponseAdapter2<OnProductStartPoint2> {

  companion object {

    @JvmField
    val typenameOnly: List<String> = listOf(
      "__typename"
    )

    @JvmStatic
    fun parse(
      reader: JsonReader2,
      customScalarAdapters: ScalarAdapterRegistry,
    ): OnProductStartPoint2 {
      var s: String? = null

      // Only __typename is picked out. Reading stops at the first name that doesn't match.
      while (reader.selectName(typenameOnly) == 0) {
        s = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String?
      }

      // Rewinding lets LocationInfoAdapter see the object from its start, including fields skipped
      // above.
      reader.rewind()
      val kw = LocationInfoAdapter.read(reader, customScalarAdapters)
      // A missing __typename raises an error instead of building an object with a null type.
      if (s == null) ReaderErrors.missingField(reader, "__typename")
      return OnProductStartPoint2(s, kw)
    }

    @JvmStatic
    fun write(
      writer: JsonWriter2,
      customScalarAdapters: ScalarAdapterRegistry,
      value: OnProductStartPoint2,
    ) {
      writer.name("__typename")
      CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
      LocationInfoAdapter.write(writer, customScalarAdapters, value.locationInfo)
    }
  }
}
