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
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            typeCondition = "Product",
            possibleTypes = listOf("Product"),
        ).condition(
            condition = emptyList(),
        ).selections(
            selections = ProductFragmentSelections.productSelections
        ).build(
        )
    )

    // ===== Recommendation Selections =====

    @JvmField
    val recommendationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            typeCondition = "CartItem",
            possibleTypes = listOf("CartItem"),
        ).condition(
            condition = emptyList(),
        ).selections(
            selections = CartItemSelections.cartItemSelections
        ).build(
        ),
        CompiledField.Builder(
            name = "affinityRecommendations",
            type = PdpProductSelections.productType.list().notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = productFields
        ).build(
        )
    )

    // ===== Cart Item Selections =====

    @JvmField
    val cartItemFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            typeCondition = "CartItem",
            possibleTypes = listOf("CartItem"),
        ).condition(
            condition = emptyList(),
        ).selections(
            selections = CartItemSelections.cartItemSelections
        ).build(
        )
    )

    // ===== Money/Money Selections =====

    @JvmField
    val moneyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = GraphQLFloat.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        ),
        CompiledField.Builder(
            name = "currency",
            type = CurrencyType.currencyType.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        )
    )

    // ===== Discounted Money Selections =====

    @JvmField
    val discountedMoneyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = GraphQLFloat.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        ),
        CompiledField.Builder(
            name = "currency",
            type = CurrencyType.currencyType.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        )
    )

    // ===== Price Selections =====

    @JvmField
    val priceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "retailPrice",
            type = MoneyType.MONEY_TYPE.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = moneyFields
        ).build(
        ),
        CompiledField.Builder(
            name = "discountedPrice",
            type = MoneyType.MONEY_TYPE.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = discountedMoneyFields
        ).build(
        ),
        CompiledField.Builder(
            name = "isDiscounted",
            type = GraphQLBoolean.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        ),
        CompiledField.Builder(
            name = "hasSpecialOffer",
            type = GraphQLBoolean.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        )
    )

    // ===== Cart Total Selections =====

    @JvmField
    val cartTotalFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "available",
            type = GraphQLBoolean.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        ),
        CompiledField.Builder(
            name = "totalPrice",
            type = CartPriceTypes.cartPriceType,
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = priceFields
        ).build(
        )
    )

    // ===== Root Cart Field Selections =====

    @JvmField
    val cartFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cartRef",
            type = IdScalar.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        ),
        CompiledField.Builder(
            name = "createdAt",
            type = DateTimeScalar.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        ),
        CompiledField.Builder(
            name = "updatedAt",
            type = DateTimeScalar.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        ),
        CompiledField.Builder(
            name = "lastItem",
            type = CartItemSchema.cartItemType,
        ).alias(
            alias = "lastItem",
        ).condition(
            condition = listOf(SelectionCondition("includeLastItem")),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = recommendationFields
        ).build(
        ),
        CompiledField.Builder(
            name = "items",
            type = CartItemSchema.cartItemType.notNull().list().notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = cartItemFields
        ).build(
        ),
        CompiledField.Builder(
            name = "pricing",
            type = CartPricingInfoHolder.CART_PRICING_INFO,
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = cartTotalFields
        ).build(
        )
    )

}
