package unnamed

public object TypenameAdapter : mc<DefaultPhoto1> {
  public val RESPONSE_NAMES = listOf("__typename")

  override fun r(reader: pca, customScalarAdapters: el5): DefaultPhoto1 {
    var typename: String? = null
    while (true) {
      // Only index 0 (__typename) is read; any other index ends the scan.
      when (reader.A(RESPONSE_NAMES)) {
        0 -> typename = wc.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter can read the same object again
    reader.o()
    val attributes = DimensionsImageAdapter.fromJson(reader, customScalarAdapters)
    return DefaultPhoto1(
        __typename = typename ?: f23.s(reader, "__typename"),
        attributes = attributes
    )
  }

  override fun q(
    writer: qda,
    customScalarAdapters: el5,
    value: DefaultPhoto1,
  ) {
    writer.p("__typename")
    wc.a.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields go into the same object right after __typename, which matches how r
    // reads them back from the rewound reader.
    DimensionsImageAdapter.toJson(writer, customScalarAdapters, value.attributes)
  }
}
