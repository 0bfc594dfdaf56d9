/*
 * Holds an amount, its extra charges, their combined value and a visible flag as an
 * AmendmentAttributes value, compared field by field; the combined value is stored as passed, not
 * worked out from the other two.
 */
package unnamed

class ProductPriceWithExtraChargesAttributes(
    val amount: Amount,
    val extraCharges: ExtraCharges,
    val amountPlusExtraCharges: AmountPlusExtraCharges,
    val visible: Boolean,
) : AmendmentAttributes {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPriceWithExtraChargesAttributes) return false

        val that = other
        if (amount != that.amount) return false
        if (extraCharges != that.extraCharges) return false
        if (amountPlusExtraCharges != that.amountPlusExtraCharges) return false
        if (visible != that.visible) return false
        return true
    }

    /**
     * Combines the same four fields that equals compares, with the usual 31 multiplier, so equal
     * instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + extraCharges.hashCode()
        result = 31 * result + amountPlusExtraCharges.hashCode()
        result = 31 * result + visible.hashCode()
        return result
    }

    /**
     * Prints every field in declaration order, e.g.
     * ProductPriceWithExtraChargesAttributes(amount=..., visible=true).
     */
    override fun toString(): String {
        return StringBuilder("ProductPriceWithExtraChargesAttributes(").run {
            append("amount=$amount, ")
            append("extraCharges=$extraCharges, ")
            append("amountPlusExtraCharges=$amountPlusExtraCharges, ")
            append("visible=").append(visible).append(')').toString()
        }
    }
}
