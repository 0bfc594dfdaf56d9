package unnamed

public object ProductSummaryAdapter3 : lc<ExploreProductItem> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun h(reader: qca, customScalarAdapters: dl5): ExploreProductItem {
    var __typename: String? = null
    while (true) {
      // Reads until A returns an index outside RESPONSE_NAMES; __typename stays null if absent.
      when (reader.A(RESPONSE_NAMES)) {
        0 -> __typename = vc.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.o()
    // Details are read from the same reader after o(), not from a nested field.
    val productDetails: ProductDetails = ProductDetailsAdapter.fromJson(reader, customScalarAdapters)
    return ExploreProductItem(
        __typename = __typename,
        productDetails = productDetails
    )
  }

  override fun j(
    writer: nda,
    customScalarAdapters: dl5,
    `value`: ExploreProductItem,
  ) {
    writer.p("__typename")
    vc.a.toJson(writer, customScalarAdapters, value.__typename)
    // Details are written into the same object as __typename, not nested.
    ProductDetailsAdapter.toJson(writer, customScalarAdapters, value.productDetails)
  }
}
