package unnamed

/**
 * Availability price data
 *
 *
 */
public object AvailabilityPriceAdapter : ResponseAdapter<AvailabilityPrice.Price> {
  /**
   * List order fixes the index selectName returns: 0 is available and 1 is price.
   */
  public val FIELD_NAMES = listOf("available", "price")

  public override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailabilityPrice.Price {
    var available: Boolean? = null
    var price: AvailabilityPriceExtraChargePriceBreakdown? = null
    // Fields may arrive in either order; the loop ends on any result other than 0 or 1.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> available = Adapters.booleanAdapter.fromResponse(reader, customScalarAdapters)
        1 -> price = Adapters.nullable(Adapters.obj(AvailabilityPriceExtraChargePriceBreakdownAdapter, false)).fromResponse(reader, customScalarAdapters) as AvailabilityPriceExtraChargePriceBreakdown?
        else -> break@loop
      }
    }
    // available is required, while price may be absent or null and is then left null.
    if (available == null) {
      ReaderErrors.missingField(reader, "available")
    }

    return AvailabilityPrice.Price(
        available = available,
        price = price
    )
  }

  public override fun toResponse(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AvailabilityPrice.Price
  ) {
    writer.name("available")
    Adapters.booleanAdapter.toResponse(writer, customScalarAdapters, value.available)
    // price is always written, as an explicit null when absent.
    writer.name("price")
    Adapters.nullable(Adapters.obj(AvailabilityPriceExtraChargePriceBreakdownAdapter, false)).toResponse(writer, customScalarAdapters, value.price)
  }
}
