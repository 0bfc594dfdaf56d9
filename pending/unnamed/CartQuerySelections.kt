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
            type = FieldTypes.nonNullScalar(StringScalar.type, "__typename", "name", "type"),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FragmentSelection(
            typeCondition = "Product",
            possibleTypes = SelectionLists.possibleTypes("Product", "Product", "typeCondition", "possibleTypes"),
            condition = emptyList(),
            selections = ProductFragmentSelections.root
        )
    )

    // ===== Recommendation Selections =====

    @JvmField
    val recommendationFields: List<CompiledSelection> = listOf(
        FieldSelection(
            name = "__typename",
            type = FieldTypes.nonNullScalar(StringScalar.type, "__typename", "name", "type"),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FragmentSelection(
            typeCondition = "CartItem",
            possibleTypes = SelectionLists.possibleTypes("CartItem", "CartItem", "typeCondition", "possibleTypes"),
            condition = emptyList(),
            selections = CartItemFragmentSelections.root
        ),
        FieldSelection(
            name = "affinityRecommendations",
            type = RecommendationType.type.list().notNull(),
            alias = null,
            condition = emptyList(),
            arguments = SelectionLists.emptyListFor("selections", productFields),
            selections = productFields
        )
    )

    // ===== Cart Item Selections =====

    @JvmField
    val cartItemFields: List<CompiledSelection> = listOf(
        FieldSelection(
            name = "__typename",
            type = FieldTypes.nonNullScalar(StringScalar.type, "__typename", "name", "type"),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FragmentSelection(
            typeCondition = "CartItem",
            possibleTypes = SelectionLists.possibleTypes("CartItem", "CartItem", "typeCondition", "possibleTypes"),
            condition = SelectionLists.emptyListFor("selections", CartItemFragmentSelections.root),
            selections = CartItemFragmentSelections.root
        )
    )

    // ===== Money/Money Selections =====

    @JvmField
    val moneyFields: List<CompiledSelection> = listOf(
        FieldSelection(
            name = "amount",
            type = FieldTypes.nonNullScalar(FloatScalar.type, "amount", "name", "type"),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldSelection(
            name = "currency",
            type = FieldTypes.nonNullScalar(CurrencyScalar.type, "currency", "name", "type"),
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
            type = FieldTypes.nonNullScalar(FloatScalar.type, "amount", "name", "type"),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldSelection(
            name = "currency",
            type = FieldTypes.nonNullScalar(CurrencyScalar.type, "currency", "name", "type"),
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
            type = FieldTypes.nonNullObject(MoneyType.type, "retailPrice", "name", "type"),
            alias = null,
            condition = emptyList(),
            arguments = SelectionLists.emptyListFor("selections", moneyFields),
            selections = moneyFields
        ),
        FieldSelection(
            name = "discountedPrice",
            type = FieldTypes.nonNullObject(MoneyType.type, "discountedPrice", "name", "type"),
            alias = null,
            condition = emptyList(),
            arguments = SelectionLists.emptyListFor("selections", discountedMoneyFields),
            selections = discountedMoneyFields
        ),
        FieldSelection(
            name = "isDiscounted",
            type = FieldTypes.nonNullScalar(BooleanScalar.type, "isDiscounted", "name", "type"),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldSelection(
            name = "hasSpecialOffer",
            type = FieldTypes.nonNullScalar(BooleanScalar.type, "hasSpecialOffer", "name", "type"),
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
            type = FieldTypes.nonNullScalar(BooleanScalar.type, "available", "name", "type"),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldSelection(
            name = "totalPrice",
            type = PriceType.type,
            alias = null,
            condition = FieldTypes.noConditionsFor(PriceType.type, "totalPrice", "name", "type"),
            arguments = SelectionLists.emptyListFor("selections", priceFields),
            selections = priceFields
        )
    )

    // ===== Root Cart Field Selections =====

    @JvmField
    val cartFields: List<CompiledSelection> = listOf(
        FieldSelection(
            name = "cartRef",
            type = FieldTypes.nonNullScalar(IdScalar.type, "cartRef", "name", "type"),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldSelection(
            name = "createdAt",
            type = FieldTypes.nonNullScalar(DateTimeScalar.type, "createdAt", "name", "type"),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldSelection(
            name = "updatedAt",
            type = FieldTypes.nonNullScalar(DateTimeScalar.type, "updatedAt", "name", "type"),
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
            type = ListTypes.nonNullList(CartItemType.type, "items", "name", "type"),
            alias = null,
            condition = emptyList(),
            arguments = SelectionLists.emptyListFor("selections", cartItemFields),
            selections = cartItemFields
        ),
        FieldSelection(
            name = "pricing",
            type = CartPricingType.type,
            alias = null,
            condition = FieldTypes.noConditionsFor(CartPricingType.type, "pricing", "name", "type"),
            arguments = SelectionLists.emptyListFor("selections", cartTotalFields),
            selections = cartTotalFields
        )
    )

}
