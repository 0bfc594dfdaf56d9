/*
 * Pairs a type name with credit money attributes; toString labels it AwardAmount.
 */
package unnamed

public data class AwardAmount2(
    val __typename: String,
    val creditMoneyAttributes: CreditMoneyAttributes,
) {
    override fun toString(): String =
        "AwardAmount(__typename=$__typename, creditMoneyAttributes=$creditMoneyAttributes)"
}
