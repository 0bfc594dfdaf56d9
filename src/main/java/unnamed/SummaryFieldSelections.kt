/*
 * Builds the compiled selection tree for summary { availableBalance { __typename ... on
 * CreditMoney } } from the leaf up to the root, with each level using the list above it as its
 * selections. Apollo walks such trees to read and normalize response fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object SummaryFieldSelections {
    /**
     * Object properties initialize in textual order. This list must therefore stay above
     * availableBalanceSelections, which reads it, and that list must stay above summarySelections.
     * Reordering them would pass null during initialization.
     */
    val creditMoneySelections: List<CompiledSelection> = listOf(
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
        CompiledFragment.Builder( // ... on CreditMoney
            "CreditMoney",
            listOf("CreditMoney"),
        ).condition(emptyList()
        ).selections(MoneySelections.fieldDefinitions
        ).build(),
    )
    /**
     * The field has no alias and no arguments, so the response is read under the plain name
     * availableBalance.
     */
    val availableBalanceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "availableBalance",
            type = CreditMoneyDefinitions.creditMoney,
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = creditMoneySelections
        ).build(
        )
    )
    val summarySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "summary",
            type = UserCreditsSummaryType.type,
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = availableBalanceSelections
        ).build(
        )
    )
}
