package unnamed

public object PriceChangeAdapter : ResponseAdapter2<PriceChange2> {
  /**
   * The order here gives the indices 0..5 that read() matches on, so keep the two in step.
   */
  public val RESPONSE_FIELD_NAMES: List<String> = listOf("newPrice", "priceDifference", "paymentDetails", "rnplAmendment", "currentPrice", "transactionType")

  public override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: PriceChange2,
  ) {
    // The first five fields are written through their list adapters, and transactionType is
    // written as its raw string.
    writer.name("newPrice")
    CommonAdapters.list(TypenameWrapperAdapter6, true).write(writer, customScalarAdapters,
        value.newPrice)
    writer.name("priceDifference")
    CommonAdapters.list(ObjectResponseAdapter2, true).write(writer, customScalarAdapters,
        value.priceDifference)
    writer.name("paymentDetails")
    // paymentDetails and rnplAmendment are nullable lists, and read() doesn't require them.
    CommonAdapters.nullable(CommonAdapters.list(PaymentInputAdapter, false)).write(writer,
        customScalarAdapters, value.paymentDetails)
    writer.name("rnplAmendment")
    CommonAdapters.nullable(CommonAdapters.list(PayNowAdapter2, false)).write(writer,
        customScalarAdapters, value.rnplAmendment)
    writer.name("currentPrice")
    CommonAdapters.list(TypenameObjectAdapter9, true).write(writer, customScalarAdapters,
        value.currentPrice)
    writer.name("transactionType")
    writer.value(value.transactionType.rawValue)
  }

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      PriceChange2 {
    var newPrice: NewPrice? = null
    var priceDifference: PriceDifference2? = null
    var paymentDetails: PaymentDetails2? = null
    var rnplAmendment: RnplAmendment? = null
    var currentPrice: CurrentPrice? = null
    var transactionType: TransactionType2? = null
    // Fields can arrive in any order. Any index outside 0..5 ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_FIELD_NAMES)) {
        0 -> newPrice = CommonAdapters.list(TypenameWrapperAdapter6, true).read(reader,
            customScalarAdapters)
        1 -> priceDifference = CommonAdapters.list(ObjectResponseAdapter2, true).read(reader,
            customScalarAdapters)
        2 -> paymentDetails = CommonAdapters.nullable(CommonAdapters.list(PaymentInputAdapter,
            false)).read(reader, customScalarAdapters)
        3 -> rnplAmendment = CommonAdapters.nullable(CommonAdapters.list(PayNowAdapter2, false)).read(reader,
            customScalarAdapters)
        4 -> currentPrice = CommonAdapters.list(TypenameObjectAdapter9, true).read(reader,
            customScalarAdapters)
        5 -> transactionType =
            TransactionType2.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    // These four fields are required. check throws IllegalStateException, with the message from
    // missingField naming the absent field.
    check(newPrice != null) {
      ReaderErrors.missingField(reader, "newPrice")
    }
    check(priceDifference != null) {
      ReaderErrors.missingField(reader, "priceDifference")
    }
    check(currentPrice != null) {
      ReaderErrors.missingField(reader, "currentPrice")
    }
    check(transactionType != null) {
      ReaderErrors.missingField(reader, "transactionType")
    }
    // If a field appears more than once, the last value read wins.
    return PriceChange2(newPrice, priceDifference, paymentDetails, rnplAmendment,
        currentPrice, transactionType)
  }
}
