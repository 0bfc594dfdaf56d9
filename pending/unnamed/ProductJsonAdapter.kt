package unnamed

/** Reads and writes the fields of a [Product17]. */
object ProductJsonAdapter : ResponseAdapter2<Product17> {
  /**
   * Order matters: selectName returns an index into this list, and readFrom maps indexes 0 to 4 to
   * the fields in this order.
   */
  val FIELD_NAMES = listOf("productCode", "title", "defaultPhoto", "reviewSummary",
      "pricingInfo")

  override fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Product17
      {
    var productCode: String? = null
    var title: Title? = null
    var defaultPhoto: Photo? = null
    var reviewSummary: ReviewSummary4? = null
    var pricingInfo: PricingInfo8? = null

    // Fields may arrive in any order; any result other than 0 to 4 ends the loop.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A null string becomes empty, so productCode is never missing once its key is read.
        0 -> productCode = MiscUtils5.readString(reader, "reader", customScalarAdapters, "customScalarAdapters").orEmpty()
        1 -> title = CommonAdapters.list(TextAdapter17, false).readFrom(reader, customScalarAdapters)
        2 -> defaultPhoto = CommonAdapters.list(SizesAdapter2, false).readFrom(reader, customScalarAdapters)
        3 -> reviewSummary = CommonAdapters.list(ExactRatingCountAdapter, false).readFrom(reader, customScalarAdapters)
        // Only pricingInfo accepts JSON null and may stay null; the other four are required.
        4 -> pricingInfo = CommonAdapters.nullable(CommonAdapters.list(FromPriceAdapter, false)).readFrom(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each required field still unset here goes to ReaderErrors.missingField in place of a value.
    return Product17(productCode = productCode ?: ReaderErrors.missingField(reader, "productCode"), title
        = title ?: ReaderErrors.missingField(reader, "title"), defaultPhoto = defaultPhoto ?:
        ReaderErrors.missingField(reader, "defaultPhoto"), reviewSummary = reviewSummary ?:
        ReaderErrors.missingField(reader, "reviewSummary"), pricingInfo = pricingInfo)
  }

  override fun writeTo(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value:
      Product17) {
    writer.name("productCode")
    InlineHelpers.writeValueAndName(value.productCode, "value", writer, value.productCode, "title")
    CommonAdapters.list(TextAdapter17, false).writeTo(writer, customScalarAdapters, value.title)
    writer.name("defaultPhoto")
    CommonAdapters.list(SizesAdapter2,
        false).writeTo(writer, customScalarAdapters, value.defaultPhoto)
    writer.name("reviewSummary")
    CommonAdapters.list(ExactRatingCountAdapter,
        false).writeTo(writer, customScalarAdapters, value.reviewSummary)
    writer.name("pricingInfo")
    CommonAdapters.nullable(CommonAdapters.list(FromPriceAdapter,
        false)).writeTo(writer, customScalarAdapters, value.pricingInfo)
  }
}
