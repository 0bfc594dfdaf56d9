package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Precompiled GraphQL field selections for cart queries.
 */
object CartQuerySelections {

    // ===== Product Selections =====

    @JvmField
    val productFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Product", listOf("Product")).selections(ProductFragmentSelections.root).build()
    )

    // ===== Recommendation Selections =====

    @JvmField
    val recommendationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CartItem", listOf("CartItem")).selections(CartItemFragmentSelections.root).build(),
        CompiledField.Builder("affinityRecommendations", RecommendationType.type.list().notNull()).selections(productFields).build()
    )

    // ===== Cart Item Selections =====

    @JvmField
    val cartItemFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CartItem", listOf("CartItem")).selections(CartItemFragmentSelections.root).build()
    )

    // ===== Money/Money Selections =====

    @JvmField
    val moneyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("amount", FloatScalar.type.notNull()).build(),
        CompiledField.Builder("currency", CurrencyScalar.type.notNull()).build()
    )

    // ===== Discounted Money Selections =====

    @JvmField
    val discountedMoneyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("amount", FloatScalar.type.notNull()).build(),
        CompiledField.Builder("currency", CurrencyScalar.type.notNull()).build()
    )

    // ===== Price Selections =====

    @JvmField
    val priceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("retailPrice", MoneyType.type.notNull()).selections(moneyFields).build(),
        CompiledField.Builder("discountedPrice", MoneyType.type.notNull()).selections(discountedMoneyFields).build(),
        CompiledField.Builder("isDiscounted", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("hasSpecialOffer", GraphQLBoolean.type.notNull()).build()
    )

    // ===== Cart Total Selections =====

    @JvmField
    val cartTotalFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("available", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("totalPrice", PriceType.type).selections(priceFields).build()
    )

    // ===== Root Cart Field Selections =====

    @JvmField
    val cartFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("cartRef", IdScalar.type.notNull()).build(),
        CompiledField.Builder("createdAt", DateTimeScalar.type.notNull()).build(),
        CompiledField.Builder("updatedAt", DateTimeScalar.type.notNull()).build(),
        CompiledField.Builder("lastItem", CartItemType.type).alias("lastItem").condition(listOf(SelectionCondition("includeLastItem"))).selections(recommendationFields).build(),
        CompiledField.Builder("items", CartItemType.type.notNull().list().notNull()).selections(cartItemFields).build(),
        CompiledField.Builder("pricing", CartPricingType.type).selections(cartTotalFields).build()
    )

}
