package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The schema's Currency scalar, as the compiled selections name it. The response adapters read and
 * write its values with AnyAdapter, so it maps to kotlin.Any.
 */
object CurrencyTypes {
    @JvmField
    val CURRENCY_TYPE: CustomScalarType = CustomScalarType("Currency", "kotlin.Any")
}
