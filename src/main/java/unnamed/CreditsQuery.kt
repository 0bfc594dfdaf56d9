/*
 * Builds the Apollo compiled selection tree for a myCredits query once, when the object is
 * initialized: credit balances, the soonest-expiring award and a list of ledger entries. Each
 * selection list is assembled bottom-up from earlier ones, so the statement order in the init
 * block is the dependency order, and each val must be assigned before a later one reads it. Every
 * object-typed field selects __typename plus a type-conditioned fragment. Money fields come from
 * MoneySelections.fieldDefinitions and award fields from
 * UserCreditAwardSelections.creditProgrammeFields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object CreditsQuery {
    val creditMoneySelections: List<CompiledSelection>
    val creditMoneyWithTypeSelections: List<CompiledSelection>
    val creditMoneyPendingSelections: List<CompiledSelection>
    val userCreditAwardSelections: List<CompiledSelection>
    val creditBalanceSelections: List<CompiledField>
    val expiredAmountSelections: List<CompiledSelection>
    val expiredCreditSelections: List<CompiledField>
    val redemptionSelections: List<CompiledSelection>
    val redemptionAmountSelections: List<CompiledField>
    val creditsLedgerSelections: List<CompiledSelection>
    val summarySelections: List<CompiledField>
    val myCreditsSelections: List<CompiledField>

    init {
        // A new typename field is built for each list rather than shared. The CreditMoney lists
        // built from it differ only in which field they are attached to, since all of them use the
        // same money fields.
        val typenameField1 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val creditMoneyTypeName = "CreditMoney"
        val selections = MoneySelections.fieldDefinitions
        creditMoneySelections = listOf(typenameField1, CompiledFragment.Builder(creditMoneyTypeName, listOf("CreditMoney")).selections(selections).build())
        
        val typenameField2 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val redeemedTypeName = "CreditMoney"
        creditMoneyWithTypeSelections = listOf(typenameField2, CompiledFragment.Builder(redeemedTypeName, listOf("CreditMoney")).selections(selections).build())
        
        val typenameField3 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val pendingTypeName = "CreditMoney"
        creditMoneyPendingSelections = listOf(typenameField3, CompiledFragment.Builder(pendingTypeName, listOf("CreditMoney")).selections(selections).build())
        
        val typenameField4 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val awardTypeName = "UserCreditAward"
        // nextSoonToExpireCredit nests a UserCreditAward fragment built from
        // UserCreditAwardSelections.creditProgrammeFields, the same fields the ledger reuses below.
        userCreditAwardSelections = listOf(typenameField4, CompiledFragment.Builder(awardTypeName, listOf("UserCreditAward")).selections(UserCreditAwardSelections.creditProgrammeFields).build())
        
        val creditMoneyType1 = CreditMoneyDefinitions.creditMoney
        val userCreditAwardType1 = UserCreditAwardType.TYPE
        // The four summary fields map to their sub-selections in order: availableBalance to
        // creditMoneySelections, totalCreditRedeemed to creditMoneyWithTypeSelections,
        // pendingBalance to creditMoneyPendingSelections and nextSoonToExpireCredit to
        // userCreditAwardSelections.
        creditBalanceSelections = listOf(CompiledField.Builder("availableBalance", creditMoneyType1).selections(creditMoneySelections).build(), CompiledField.Builder("totalCreditRedeemed", creditMoneyType1).selections(creditMoneyWithTypeSelections).build(), CompiledField.Builder("pendingBalance", creditMoneyType1).selections(creditMoneyPendingSelections).build(), CompiledField.Builder("nextSoonToExpireCredit", userCreditAwardType1).selections(userCreditAwardSelections).build())
        
        val typenameField5 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val expiredTypeName = "CreditMoney"
        expiredAmountSelections = listOf(typenameField5, CompiledFragment.Builder(expiredTypeName, listOf("CreditMoney")).selections(selections).build())
        // expiredAmount, and redemptionAmount below, are single-field lists that become the bodies
        // of the UserCreditExpiry and UserCreditRedemption fragments in the ledger.
        expiredCreditSelections = listOf(CompiledField.Builder("expiredAmount", creditMoneyType1).selections(expiredAmountSelections).build())
        
        val typenameField6 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val redemptionMoneyTypeName = "CreditMoney"
        redemptionSelections = listOf(typenameField6, CompiledFragment.Builder(redemptionMoneyTypeName, listOf("CreditMoney")).selections(selections).build())
        redemptionAmountSelections = listOf(CompiledField.Builder("redemptionAmount", creditMoneyType1).selections(redemptionSelections).build())
        
        val typenameField7 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val ledgerAwardTypeName = "UserCreditAward"
        val creditProgrammeFields = UserCreditAwardSelections.creditProgrammeFields
        val inlineFragment7 = CompiledFragment.Builder(ledgerAwardTypeName, listOf("UserCreditAward")).selections(creditProgrammeFields).build()
        val expiryTypeName = "UserCreditExpiry"
        val expiryFragment = CompiledFragment.Builder(expiryTypeName, listOf("UserCreditExpiry")).selections(expiredCreditSelections).build()
        val redemptionTypeName = "UserCreditRedemption"
        val redemptionFragment = CompiledFragment.Builder(redemptionTypeName, listOf("UserCreditRedemption")).selections(redemptionAmountSelections).build()
        // A ledger entry selects __typename and three type-conditioned fragments, and only the
        // fragment matching the entry's concrete type contributes fields. For example, an entry
        // typed UserCreditRedemption returns __typename and redemptionAmount.
        creditsLedgerSelections = listOf(typenameField7, inlineFragment7, expiryFragment, redemptionFragment)
        
        val userCreditsSummaryType1 = UserCreditsSummaryType.type
        // The entries field is a nullable list whose elements are non-null.
        val ledgerEntriesType = CreditsLedgerEntryType.type.notNull().list()
        summarySelections = listOf(CompiledField.Builder("summary", userCreditsSummaryType1).selections(creditBalanceSelections).build(), CompiledField.Builder("creditsLedgerEntries", ledgerEntriesType).selections(creditsLedgerSelections).build())
        
        val userCreditsType1 = UserCreditsSchema.userCredits
        // The root list holds one field, giving the shape myCredits { summary {...}
        // creditsLedgerEntries {...} }.
        myCreditsSelections = listOf(CompiledField.Builder("myCredits", userCreditsType1).selections(summarySelections).build())
    }
}
