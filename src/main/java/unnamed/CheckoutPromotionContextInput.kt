package unnamed

// All fields are always absent, so every instance is equal.
class CheckoutPromotionContextInput {
  override fun equals(other: Any?): Boolean {
    return this === other || other is CheckoutPromotionContextInput
  }

  /**
   * The constant hash agrees with equals, which treats every instance as equal.
   */
  override fun hashCode(): Int {
    return 0
  }

  override fun toString(): String {
    return "CheckoutPromotionContextInput(platformIdentifier=null, cartPlatformType=null, awinLinkId=null)"
  }
}
