/*
 * A bottom-sheet action that carries a product's code and title. toString labels it
 * OpenSelectWishlist. hashCode combines both strings with a multiplier of 31, so it stays
 * consistent with the generated equals.
 */
package unnamed

public data class OpenSelectWishlistSheet(
    public val productCode: String,
    public val productTitle: String,
) : BottomSheetAction() {
    public override fun toString(): String = buildString {
        append("OpenSelectWishlist(")
        append("productCode=$productCode, ")
        append("productTitle=$productTitle")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = productCode.hashCode()
        result = 31 * result + productTitle.hashCode()
        return result
    }
}
