/*
 * Failed is a PriceState that stores its price as priceText and exposes it through the price
 * override. Equality is by value over priceText and isAmendMode.
 */
package unnamed

class Failed(
    price: String,
    isAmendMode: Boolean
) : PriceState() {
    val priceText: String
    val isAmendMode: Boolean
    override val price: String get() {
        return priceText
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Failed) return false
        if (priceText != other.priceText) return false
        if (isAmendMode != other.isAmendMode) return false
        return true
    }

    /**
     * Combines the two fields with the multiplier 31, using the same fields equals compares, so
     * equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = priceText.hashCode()
        result = 31 * result + isAmendMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "Failed(price=" + priceText + ", isAmendMode=" + isAmendMode + ')'
    }

    init {
        this.priceText = price
        this.isAmendMode = isAmendMode
    }
}
