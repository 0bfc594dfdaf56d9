package unnamed

import kotlin.collections.listOf

internal object TypenameAdapter29 : ResponseAdapter2<GeoCoordinate> {
  public val typenameKeys: List<String> = listOf("__typename")

  public override fun write(
    it: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: GeoCoordinate,
  ) {
    it.name("__typename")
    CommonAdapters.stringAdapter.write(it, customScalarAdapters, value.__typename)
    GeoCoordinateAttributesAdapter.write(it, customScalarAdapters, value.geoCoordinateAttributes)
  }

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      GeoCoordinate {
    var __typename: String? = null
    // Reads only __typename; the loop stops at the first other key.
    while (true) {
      when(reader.selectName(typenameKeys)) {
        0 -> __typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so the attributes adapter reads the same object from its start, including fields
    // skipped here.
    reader.rewind()
    val geoCoordinateAttributes = GeoCoordinateAttributesAdapter.read(reader, customScalarAdapters)
    // A missing __typename fails through missingField.
    return GeoCoordinate(
      __typename = __typename ?: missingField(reader, "__typename"),
      geoCoordinateAttributes = geoCoordinateAttributes,
    )
  }
}
