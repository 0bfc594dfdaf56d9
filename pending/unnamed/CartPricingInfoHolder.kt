package unnamed

public abstract class CartPricingInfoHolder {
  public companion object {
    /**
     * This definition lists no possible types, users or interfaces.
     */
    public val CART_PRICING_INFO: ObjectTypeDefinition = ObjectTypeDefinition(
      name = "CartPricingInfo",
      possibleTypes = listOf(),
      typesUsedBy = listOf(),
      interfaces = listOf()
    )
  }
}
