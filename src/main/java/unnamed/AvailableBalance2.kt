/*
 * Pairs a typename with credit money attributes; toString prints AvailableBalance, not
 * AvailableBalance2.
 */
package unnamed

data class AvailableBalance2(
    val __typename: String,
    val creditMoneyAttributes: CreditMoneyAttributes,
) {
    override fun toString(): String =
        "AvailableBalance(__typename=" + __typename + ", creditMoneyAttributes=" + creditMoneyAttributes + ")"
}
