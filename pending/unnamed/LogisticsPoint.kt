package unnamed

class LogisticsPoint(val __typename: String, val productLogisticsPointFragment: ProductLogisticsPointFragment) {
  // Used by LogisticsPointSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  // coordinate, readableAddress, locationInstructions, isStartEndPoint: the parent's element, which the parent takes from this class's parameters.
  @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
  constructor(seen0: Int, coordinate: Any?, readableAddress: Any?, locationInstructions: Any?, isStartEndPoint: Any?) : this(
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LogisticsPoint) return false

    // __typename takes part in equality, so the same fragment under a different typename is not
    // equal.
    if (this.__typename != other.__typename) return false
    return this.productLogisticsPointFragment == other.productLogisticsPointFragment
  }

  /**
   * Hashes the same two fields that equals compares.
   */
  override fun hashCode(): Int {
    var result = this.__typename.hashCode()
    result = (31 * result + this.productLogisticsPointFragment.hashCode())
    return result
  }

  override fun toString(): String {
    return "LogisticsPoint(__typename=" + this.__typename + ", productLogisticsPointFragment=" + this.productLogisticsPointFragment + ')'
  }
}
