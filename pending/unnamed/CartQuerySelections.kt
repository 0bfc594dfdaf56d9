package unnamed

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
        FieldSelection(
            name = "__typename",
            type = GraphQLString.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FragmentSelection(
            typeCondition = "Product",
            possibleTypes = listOf("Product"),
            condition = emptyList(),
            selections = ProductFragmentSelections.root
        )
    )

    // ===== Recommendation Selections =====

    @JvmField
    val recommendationFields: List<CompiledSelection> = listOf(
        FieldSelection(
            name = "__typename",
            type = GraphQLString.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FragmentSelection(
            typeCondition = "CartItem",
            possibleTypes = listOf("CartItem"),
            condition = emptyList(),
            selections = CartItemFragmentSelections.root
        ),
        FieldSelection(
            name = "affinityRecommendations",
            type = RecommendationType.type.list().notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = productFields
        )
    )

    // ===== Cart Item Selections =====

    @JvmField
    val cartItemFields: List<CompiledSelection> = listOf(
        FieldSelection(
            name = "__typename",
            type = GraphQLString.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FragmentSelection(
            typeCondition = "CartItem",
            possibleTypes = listOf("CartItem"),
            condition = emptyList(),
            selections = CartItemFragmentSelections.root
        )
    )

    // ===== Money/Money Selections =====

    @JvmField
    val moneyFields: List<CompiledSelection> = listOf(
        FieldSelection(
            name = "amount",
            type = FloatScalar.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldSelection(
            name = "currency",
            type = CurrencyScalar.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    // ===== Discounted Money Selections =====

    @JvmField
    val discountedMoneyFields: List<CompiledSelection> = listOf(
        FieldSelection(
            name = "amount",
            type = FloatScalar.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldSelection(
            name = "currency",
            type = CurrencyScalar.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    // ===== Price Selections =====

    @JvmField
    val priceFields: List<CompiledSelection> = listOf(
        FieldSelection(
            name = "retailPrice",
            type = MoneyType.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = moneyFields
        ),
        FieldSelection(
            name = "discountedPrice",
            type = MoneyType.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = discountedMoneyFields
        ),
        FieldSelection(
            name = "isDiscounted",
            type = GraphQLBoolean.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldSelection(
            name = "hasSpecialOffer",
            type = GraphQLBoolean.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    // ===== Cart Total Selections =====

    @JvmField
    val cartTotalFields: List<CompiledSelection> = listOf(
        FieldSelection(
            name = "available",
            type = GraphQLBoolean.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldSelection(
            name = "totalPrice",
            type = PriceType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = priceFields
        )
    )

    // ===== Root Cart Field Selections =====

    @JvmField
    val cartFields: List<CompiledSelection> = listOf(
        FieldSelection(
            name = "cartRef",
            type = IdScalar.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldSelection(
            name = "createdAt",
            type = DateTimeScalar.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldSelection(
            name = "updatedAt",
            type = DateTimeScalar.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldSelection(
            name = "lastItem",
            type = CartItemType.type,
            alias = "lastItem",
            condition = listOf(SelectionCondition("includeLastItem")),
            arguments = emptyList(),
            selections = recommendationFields
        ),
        FieldSelection(
            name = "items",
            type = CartItemType.type.notNull().list().notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = cartItemFields
        ),
        FieldSelection(
            name = "pricing",
            type = CartPricingType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = cartTotalFields
        )
    )

}
