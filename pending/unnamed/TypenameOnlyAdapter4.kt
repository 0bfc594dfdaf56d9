package unnamed

object TypenameOnlyAdapter4 : ResponseAdapter2<ProductListFilter> {
  val typenameKeys = listOf("__typename")

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ProductListFilter {
        var typename: String? = null

    // Reads only __typename and stops at the first other key.
    while (true) {
      when (reader.selectName(typenameKeys)) {
        0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }

        // Rewind so ProductFilterAdapter reads the same object from its start, since the loop
        // above has already consumed the __typename field.
        reader.rewind()
    val productListFilterAttributes = ProductFilterAdapter.read(reader, customScalarAdapters)

    return ProductListFilter(
          typename = typename ?: missingField(reader, "__typename"),
      productListFilterAttributes = productListFilterAttributes
    )
  }

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ProductListFilter) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
    ProductFilterAdapter.write(writer, customScalarAdapters, value.productListFilterAttributes)
  }
}
