package unnamed

public object CartItemPricingInfoType {
  /**
   * The type name string must match the schema name exactly. All three lists are empty.
   */
  public final val TYPE: ObjectType =
      ObjectType("CartItemPricingInfo", emptyList(), emptyList(), emptyList())
}
