/*
 * Pairs a GraphQL __typename with extra-charge item attributes as a value type that compares,
 * hashes and prints both fields.
 */
package unnamed

class OnExtraChargeItem(
        val typename: String,
        val extraChargeItemAttributes: ExtraChargeItemAttributes
) {

    override fun equals(other: Any?) = run {
        if (this === other) {
            true
        } else {
            if (other !is OnExtraChargeItem) return false
            val that = other

            if (typename != that.typename) {
                false
            } else {
                extraChargeItemAttributes == that.extraChargeItemAttributes
            }
        }
    }

    override fun hashCode(): Int {
        return typename.hashCode() * 31 + extraChargeItemAttributes.hashCode()
    }

    /**
     * String.format uses the default locale and inserts each field's toString through %s.
     */
    override fun toString() = String.format(
            "OnExtraChargeItem(__typename=%s, extraChargeItemAttributes=%s)",
            typename,
            extraChargeItemAttributes
    )
}
