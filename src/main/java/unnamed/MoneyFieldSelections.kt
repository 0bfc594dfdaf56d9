/*
 * Builds fixed Apollo compiled selection trees for a money object and its visibility flag. Three
 * identical lists each request a non-null `__typename` plus a fragment on `Money`, whose inner
 * fields come from `MoneySelections.fieldDefinitions`. `moneyFields` gives one of these lists to
 * each money field and ends with a scalar `visible` field.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull

// Compiled GraphQL selection sets for a money value and its visibility flag.
object MoneyFieldSelections {
    /**
     * Selections for `amount`: `__typename` has no alias, condition or arguments, and the fragment
     * lists only `Money` as a possible type, so its fields apply only when the returned type is
     * `Money`.
     */
    val moneyBaseSelections = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "Money",
            listOf("Money"),
        ).condition(
            emptyList(),
        ).selections(
            MoneySelections.fieldDefinitions
        ).build(
        )
    )

    /**
     * Same contents as `moneyBaseSelections`, but a separate list used by `extraCharges`, so
     * editing one list does not change the others.
     */
    val moneyNestedSelections = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "Money",
            listOf("Money"),
        ).condition(
            emptyList(),
        ).selections(
            MoneySelections.fieldDefinitions
        ).build(
        )
    )

    /**
     * Again the same contents, a separate list used by `amountPlusExtraCharges`.
     */
    val moneyDeepSelections = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "Money",
            listOf("Money"),
        ).condition(
            emptyList(),
        ).selections(
            MoneySelections.fieldDefinitions
        ).build(
        )
    )

    /**
     * Object properties initialize in textual order, so this list must stay below the three lists
     * it reads, or it would pick them up before they are set. `visible` is a non-null Boolean leaf
     * with no sub-selections.
     */
    val moneyFields = listOf(
        CompiledField.Builder(
            "amount",
            MoneyType.MONEY_TYPE.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            moneyBaseSelections
        ).build(
        ),
        CompiledField.Builder(
            "extraCharges",
            MoneyType.MONEY_TYPE.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            moneyNestedSelections
        ).build(
        ),
        CompiledField.Builder(
            "amountPlusExtraCharges",
            MoneyType.MONEY_TYPE.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            moneyDeepSelections
        ).build(
        ),
        CompiledField.Builder(
            "visible",
            GraphQLBoolean.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
    )
}
