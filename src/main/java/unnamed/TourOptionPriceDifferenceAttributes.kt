/*
 * Amendment attributes pairing a price with a transaction type, equal exactly when both parts are
 * equal.
 */
package unnamed

public class TourOptionPriceDifferenceAttributes(
    public val price: Price3,
    public val transactionType: TransactionType2,
) : AmendmentAttributes {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TourOptionPriceDifferenceAttributes) {
            return false
        }
        if (price != other.price) {
            return false
        }
        return transactionType == other.transactionType
    }

    override fun hashCode(): Int {
        // Combines as price * 31 + type, so hashes 2 and 5 give 67; equal objects always hash the
        // same.
        return transactionType.hashCode() + (price.hashCode() * 31)
    }

    override fun toString(): String {
        return "TourOptionPriceDifferenceAttributes(price=" + price + ", transactionType=" + transactionType + ")"
    }
}
