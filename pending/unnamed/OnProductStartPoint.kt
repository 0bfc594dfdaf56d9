/*
 * Holds where a product starts as an optional address, coordinate and instruction text.
 */
package unnamed

// Where a product starts: address, coordinate and free-text location instructions.
data class OnProductStartPoint(@JvmField val address: ProductAddress?, @JvmField val locationCoordinate: ProductCoordinate?, @JvmField val locationInstructions: String?) {
    /**
     * Builds the data-class style prefix and hands it to StringHelpers.finish with the
     * instructions and the closing parenthesis.
     */
    public override fun toString(): String {
        return StringHelpers.finish(this.locationInstructions, ")", StringBuilder("OnProductStartPoint(address=").append(this.address).append(", locationCoordinate=").append(this.locationCoordinate).append(", locationInstructions="))
    }
}
