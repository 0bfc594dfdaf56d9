package unnamed

object PriceAdapter : ResponseAdapter2<Price5> {
  val FIELD_NAMES: List<String> = listOf(
      "retailPrice",
      "discountedPrice",
      "isDiscounted",
      "hasSpecialOffer",
    )

  /**
   * All four fields are required. Any other result from selectName ends the loop, and absent
   * fields are checked afterwards.
   */
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Price5 {
    var retailPrice: CurrencyPrice? = null
    var discountedPrice: DiscountedPrice? = null
    var isDiscounted: Boolean? = null
    var hasSpecialOffer: Boolean? = null
    while (true) {
      // Fields may arrive in any order; each index matches its position in FIELD_NAMES, e.g. 2 is
      // isDiscounted.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> retailPrice = obj(CurrencyAdapter, false).read(reader, customScalarAdapters)
        1 -> discountedPrice = obj(PriceInOriginalCurrencyAdapter, false).read(reader,
            customScalarAdapters)
        2 -> isDiscounted = booleanAdapter.read(reader, customScalarAdapters)
        3 -> hasSpecialOffer = booleanAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // These checks run only after the whole object has been read, so missingField sees the reader
    // past every present field.
    if (retailPrice == null) {
      missingField(reader, "retailPrice")
    }
    if (discountedPrice == null) {
      missingField(reader, "discountedPrice")
    }
    if (isDiscounted == null) {
      missingField(reader, "isDiscounted")
    }
    if (hasSpecialOffer == null) {
      missingField(reader, "hasSpecialOffer")
    }
    return Price5(
        retailPrice = retailPrice,
        discountedPrice = discountedPrice,
        isDiscounted = isDiscounted,
        hasSpecialOffer = hasSpecialOffer
    )
  }

  override fun write(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: Price5,
  ) {
    // Writes all four fields in FIELD_NAMES order. None is skipped, since each is required when
    // read back.
    writer.name("retailPrice")
    obj(CurrencyAdapter, false).write(writer, customScalarAdapters, `value`.retailPrice)
    writer.name("discountedPrice")
    obj(PriceInOriginalCurrencyAdapter, false).write(writer, customScalarAdapters,
        `value`.discountedPrice)
    writer.name("isDiscounted")
    booleanAdapter.write(writer, customScalarAdapters, `value`.isDiscounted)
    writer.name("hasSpecialOffer")
    booleanAdapter.write(writer, customScalarAdapters, `value`.hasSpecialOffer)
  }
}
