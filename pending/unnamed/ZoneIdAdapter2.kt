package unnamed

object ZoneIdAdapter : GraphQlAdapter<ProductTimezone.ZoneId> {

  val responseNames: List<String> = listOf("zoneId")

  override fun fromResponse(reader: GraphReader, customScalarAdapters: ScalarAdapterRegistry): ProductTimezone.ZoneId {
    var zoneId: String? = null

    // Reads fields until selectName returns an index outside responseNames; index 0 is zoneId.
    loop@ while (true) {
      when(reader.selectName(responseNames)) {
        0 -> zoneId = CommonAdapters.StringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A response without zoneId fails through missingField instead of yielding null.
    return ProductTimezone.ZoneId(zoneId ?: missingField(reader, "zoneId"))
  }

  override fun toResponse(writer: GraphWriter, customScalarAdapters: ScalarAdapterRegistry, value: ProductTimezone.ZoneId) {
    writer.name("zoneId")
    CommonAdapters.StringAdapter.toResponse(writer, customScalarAdapters, value.zoneId)
  }
}
