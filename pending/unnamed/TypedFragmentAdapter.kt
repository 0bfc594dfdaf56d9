package unnamed

object TypedFragmentAdapter : mc<TypedFragment> {

  val typenameList: List<String> = listOf("__typename")

  override fun r(reader: pca, customScalarAdapters: el5): TypedFragment {
    var __typename: String? = null
    while (true) {
      // Collect fields
      when (reader.A(typenameList)) {
        0 -> __typename = wc.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fragment attributes are read from the same reader after the field loop.
    reader.o()
    val attributes = FragmentAdapters.fromJson(reader, customScalarAdapters)
    // If the loop read no __typename, f23.s decides the result.
    return TypedFragment(
      __typename = __typename ?: f23.s(reader, "__typename"),
      attributes = attributes
    )
  }

  override fun q(writer: qda, customScalarAdapters: el5,
      value: TypedFragment) {
    // Writes __typename before the attributes, matching the order the reader expects.
    writer.p("__typename")
    wc.a.toJson(writer, customScalarAdapters, value.__typename)
    FragmentAdapters.RESPONSE_FIELDS
    FragmentAdapters.toJson(writer, customScalarAdapters, value.attributes)
  }
}
