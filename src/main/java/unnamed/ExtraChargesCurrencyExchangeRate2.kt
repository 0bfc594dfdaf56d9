/*
 * Pairs a GraphQL __typename with exchange rate fragment attributes.
 */
package unnamed

data class ExtraChargesCurrencyExchangeRate2(
    val __typename: String,
    val extraChargesCurrencyExchangeRateAttributes: ExtraChargesCurrencyExchangeRateAttributes,
) {
    /**
     * Prints under the OnExtraChargesCurrencyExchangeRate name rather than the class name.
     */
    override fun toString(): String =
        "OnExtraChargesCurrencyExchangeRate(__typename=" + __typename +
            ", extraChargesCurrencyExchangeRateAttributes=" + extraChargesCurrencyExchangeRateAttributes + ")"
}
