/*
 * Holds a GraphQL object's type name together with its extra-charges exchange-rate data.
 */
package unnamed

data class CurrencyExchangeRate(

    val __typename: String,

    val onExtraChargesCurrencyExchangeRate: ExtraChargesCurrencyExchangeRate2
)
