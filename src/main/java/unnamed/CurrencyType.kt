package unnamed

import com.apollographql.apollo.api.CustomScalarType

/** The selections' names for the Currency scalar (CurrencyType.CURRENCY_TYPE, .currencyType): CurrencyTypes'. */
object CurrencyType {
    val CURRENCY_TYPE: CustomScalarType = CurrencyTypes.CURRENCY_TYPE
    val currencyType: CustomScalarType = CURRENCY_TYPE
}
