package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

/**
 * The selections nest three levels deep: summary contains availableBalance, which contains
 * creditMoneySelections.
 */
object SummaryFieldSelections {
    val creditMoneySelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = FieldHelpers.notNullType(EpkFile.typename, "__typename", "name", "type"),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        BaseUrlLoaderB( // ... on CreditMoney
            "CreditMoney",
            ListHelpers.possibleTypesOf("CreditMoney", "CreditMoney", "typeCondition", "possibleTypes"),
            emptyList(),
            CredentialPatterns.selections
        ),
    )
    /**
     * This is built from creditMoneySelections, so it must stay declared after it, because object
     * properties initialise in declaration order.
     */
    val availableBalanceSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "availableBalance",
            type = CreditMoneyDefinitions.creditMoney,
            alias = null,
            condition = FieldHelpers.emptyConditionFor(CreditMoneyDefinitions.creditMoney, "availableBalance", "name", "type"),
            arguments = ListHelpers.emptyArgumentsFor("selections", creditMoneySelections),
            selections = creditMoneySelections
        )
    )
    /**
     * This is built from availableBalanceSelections and must stay declared after it for the same
     * reason.
     */
    val summarySelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "summary",
            type = UserCreditsSummaryType.type,
            alias = null,
            condition = FieldHelpers.emptyConditionFor(UserCreditsSummaryType.type, "summary", "name", "type"),
            arguments = ListHelpers.emptyArgumentsFor("selections", availableBalanceSelections),
            selections = availableBalanceSelections
        )
    )
}
