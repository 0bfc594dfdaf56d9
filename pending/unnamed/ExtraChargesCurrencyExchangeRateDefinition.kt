package unnamed

/**
 * Registers the type name only, with all three lists empty.
 */
public object ExtraChargesCurrencyExchangeRateDefinition {
  public val type: ObjectTypeDefinition = ObjectTypeDefinition(
    "ExtraChargesCurrencyExchangeRate",
    emptyList(),
    emptyList(),
    emptyList(),
    )
}
