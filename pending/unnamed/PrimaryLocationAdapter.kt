package unnamed

object PrimaryLocationAdapter : mc<PrimaryLocation> {
  val typenameKeys = listOf("__typename")

  override fun r(reader: pca, customScalarAdapters: el5): PrimaryLocation {
    var typename: String? = null

    // The loop continues while the call returns 0. Any other result ends it, leaving typename null
    // if 0 never came back.
    while (true) {
      when (reader.A(typenameKeys)) {
        0 -> typename = wc.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.o()
    val data = LocationAdapter.LocationNode.fromJson(reader, customScalarAdapters)
    return PrimaryLocation(typename = typename ?: f23.s(reader, "__typename"), data)
  }

  override fun q(writer: qda, customScalarAdapters: el5, value: PrimaryLocation) {
    // The typename is written first, then the location fields, matching the order in which r reads
    // them.
    writer.p("__typename")
    wc.a.toJson(writer, customScalarAdapters, value.typename)
    LocationAdapter.LocationNode.toJson(writer, customScalarAdapters, value.data)
  }
}
