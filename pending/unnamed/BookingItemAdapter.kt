package unnamed

object BookingItemAdapter : ResponseAdapter2<Any?> {
  val RESPONSE_NAMES: List<String>

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Any? {
    var typename: String? = null
    var productFeatures: List<Any?>? = null
    var isNonRefundable: Boolean? = null

    while (true) {
      // Ordinals follow RESPONSE_NAMES order: 0 is __typename, 1 is productFeatures, 2 is
      // isNonRefundable.
      val ordinal = reader.selectName(RESPONSE_NAMES)
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            reader.skipValue()
            // The product attributes are read from the same object
            val baseProductAttributes = ProductAdapter3.readProduct(reader, customScalarAdapters)
            // Only __typename and isNonRefundable are required; productFeatures may stay null.
            if (typename == null) {
              ReaderErrors.missingField(reader, "__typename")
            }

            if (isNonRefundable == null) {
              ReaderErrors.missingField(reader, "isNonRefundable")
            }

            // The non-null assertions hold only because missingField was called above for each
            // missing required field.
            return Product16(typename!!, productFeatures, isNonRefundable!!, baseProductAttributes)
          }

          isNonRefundable = CommonAdapters.booleanAdapter.fromJson(
            reader,
            customScalarAdapters,
          ) as Boolean?
          continue
        }

        // Both the list and its elements are nullable, so a missing or null list stays null.
        productFeatures = CommonAdapters.nullable(CommonAdapters.listAdapter(CommonAdapters.list(TypenamedResponseAdapter, true)))
          .fromJson(reader, customScalarAdapters) as List<Any?>?
        continue
      }

      typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters) as String?
    }
  }

  /**
   * The product attributes are written flat into the same object as __typename, productFeatures
   * and isNonRefundable, not nested.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
    val value = value as Product16
    writer.name("__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename as Any?)
    writer.name("productFeatures")
    CommonAdapters.nullable(CommonAdapters.listAdapter(CommonAdapters.list(TypenamedResponseAdapter, true)))
      .toJson(writer, customScalarAdapters, value.productFeatures as Any?)
    writer.name("isNonRefundable")
    CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isNonRefundable)

    val baseProductAttributes = value.productAttributes
    val fieldNames = ProductAdapter3.FIELD_NAMES
    writer.name("productCode")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, baseProductAttributes.productCode)
    writer.name("pricingInfo")
    CommonAdapters.nullable(CommonAdapters.list(ProductPricingInfoAdapter, true))
      .toJson(writer, customScalarAdapters, baseProductAttributes.pricingInfo)
    writer.name("defaultPhoto")
    CommonAdapters.list(DataFragmentAdapter, true)
      .toJson(writer, customScalarAdapters, baseProductAttributes.defaultPhoto as Any?)
    writer.name("title")
    CommonAdapters.list(TextAdapter14, false)
      .toJson(writer, customScalarAdapters, baseProductAttributes.title as Any?)
    writer.name("primaryLocation")
    CommonAdapters.nullable(CommonAdapters.list(TypenameJdAdapter, true))
      .toJson(writer, customScalarAdapters, baseProductAttributes.primaryLocation)
    writer.name("likelyToSellOut")
    setupStream(
      baseProductAttributes.likelyToSellOut as Any?,
      CommonAdapters.booleanAdapter,
      writer,
      customScalarAdapters,
      "cancellationPolicy"
    )
    CommonAdapters.list(ProductCancellationPolicyAdapter, false)
      .toJson(writer, customScalarAdapters, baseProductAttributes.cancellationPolicy as Any?)
    writer.name("itinerary")
    CommonAdapters.list(TypenameRecordAdapter, true)
      .toJson(writer, customScalarAdapters, baseProductAttributes.itinerary)
  }

  init {
    // This order sets the ordinals that fromJson checks, so reordering these names swaps which
    // field each value is read into.
    RESPONSE_NAMES = listOf(
      "__typename",
      "productFeatures",
      "isNonRefundable"
    )
  }
}
