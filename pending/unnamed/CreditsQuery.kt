package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Prebuilt GraphQL selection trees for the credits query, nested from money amounts up to the root
 * myCredits field.
 */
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

    /**
     * Kotlin runs this block top to bottom, so each list must be assigned before any later list
     * that nests it; moving a parent above its children would capture a still-null property.
     */
    init {
        val typenameField1 = CompiledField("__typename", MiscUtils2.createScalarFieldType(StringType.STRING_REFERENCE, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val creditMoneyTypeName = "CreditMoney"
        val selections = SelectionsHolder.selections
        // This and the later CreditMoney lists are __typename plus a CreditMoney fragment over the
        // same shared selections, and each is nested by exactly one parent field.
        creditMoneySelections = listOf(typenameField1, CompiledFragment(creditMoneyTypeName, PayloadUtils.singletonListOf(creditMoneyTypeName, "CreditMoney", "typeCondition", "possibleTypes"), emptyList(), selections))
        
        val typenameField2 = CompiledField("__typename", MiscUtils2.createScalarFieldType(StringType.STRING_REFERENCE, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val redeemedTypeName = "CreditMoney"
        creditMoneyWithTypeSelections = listOf(typenameField2, CompiledFragment(redeemedTypeName, PayloadUtils.singletonListOf(redeemedTypeName, "CreditMoney", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", selections), selections))
        
        val typenameField3 = CompiledField("__typename", MiscUtils2.createScalarFieldType(StringType.STRING_REFERENCE, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val pendingTypeName = "CreditMoney"
        creditMoneyPendingSelections = listOf(typenameField3, CompiledFragment(pendingTypeName, PayloadUtils.singletonListOf(pendingTypeName, "CreditMoney", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", selections), selections))
        
        val typenameField4 = CompiledField("__typename", MiscUtils2.createScalarFieldType(StringType.STRING_REFERENCE, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val awardTypeName = "UserCreditAward"
        // nextSoonToExpireCredit nests a UserCreditAward fragment built from
        // CreditQueryFields.creditProgrammeFields, the same fields the ledger reuses below.
        userCreditAwardSelections = listOf(typenameField4, CompiledFragment(awardTypeName, PayloadUtils.singletonListOf(awardTypeName, "UserCreditAward", "typeCondition", "possibleTypes"), emptyList(), CreditQueryFields.creditProgrammeFields))
        
        val creditMoneyType1 = CreditMoneyDefinitions.creditMoney
        val userCreditAwardType1 = UserCreditAwardType.TYPE
        // availableBalance, totalCreditRedeemed and pendingBalance take the three CreditMoney
        // lists and nextSoonToExpireCredit takes the award list, so all four must already be
        // assigned here.
        creditBalanceSelections = listOf(CompiledField("availableBalance", creditMoneyType1, null, MiscUtils2.emptyFieldList(creditMoneyType1, "availableBalance", "name", "type"), PayloadUtils.emptyListChecked("selections", creditMoneySelections), creditMoneySelections), CompiledField("totalCreditRedeemed", creditMoneyType1, null, MiscUtils2.emptyFieldList(creditMoneyType1, "totalCreditRedeemed", "name", "type"), PayloadUtils.emptyListChecked("selections", creditMoneyWithTypeSelections), creditMoneyWithTypeSelections), CompiledField("pendingBalance", creditMoneyType1, null, MiscUtils2.emptyFieldList(creditMoneyType1, "pendingBalance", "name", "type"), PayloadUtils.emptyListChecked("selections", creditMoneyPendingSelections), creditMoneyPendingSelections), CompiledField("nextSoonToExpireCredit", userCreditAwardType1, null, MiscUtils2.emptyFieldList(userCreditAwardType1, "nextSoonToExpireCredit", "name", "type"), PayloadUtils.emptyListChecked("selections", userCreditAwardSelections), userCreditAwardSelections))
        
        val typenameField5 = CompiledField("__typename", MiscUtils2.createScalarFieldType(StringType.STRING_REFERENCE, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val expiredTypeName = "CreditMoney"
        expiredAmountSelections = listOf(typenameField5, CompiledFragment(expiredTypeName, PayloadUtils.singletonListOf(expiredTypeName, "CreditMoney", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", selections), selections))
        // In this object, expiredAmount is nested only by the UserCreditExpiry fragment of the
        // ledger.
        expiredCreditSelections = listOf(CompiledField("expiredAmount", creditMoneyType1, null, MiscUtils2.emptyFieldList(creditMoneyType1, "expiredAmount", "name", "type"), PayloadUtils.emptyListChecked("selections", expiredAmountSelections), expiredAmountSelections))
        
        val typenameField6 = CompiledField("__typename", MiscUtils2.createScalarFieldType(StringType.STRING_REFERENCE, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val redemptionMoneyTypeName = "CreditMoney"
        redemptionSelections = listOf(typenameField6, CompiledFragment(redemptionMoneyTypeName, PayloadUtils.singletonListOf(redemptionMoneyTypeName, "CreditMoney", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", selections), selections))
        // In this object, redemptionAmount is nested only by the UserCreditRedemption fragment of
        // the ledger.
        redemptionAmountSelections = listOf(CompiledField("redemptionAmount", creditMoneyType1, null, MiscUtils2.emptyFieldList(creditMoneyType1, "redemptionAmount", "name", "type"), PayloadUtils.emptyListChecked("selections", redemptionSelections), redemptionSelections))
        
        val typenameField7 = CompiledField("__typename", MiscUtils2.createScalarFieldType(StringType.STRING_REFERENCE, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val ledgerAwardTypeName = "UserCreditAward"
        val creditProgrammeFields = CreditQueryFields.creditProgrammeFields
        val inlineFragment7 = CompiledFragment(ledgerAwardTypeName, PayloadUtils.singletonListOf(ledgerAwardTypeName, "UserCreditAward", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", creditProgrammeFields), creditProgrammeFields)
        val expiryTypeName = "UserCreditExpiry"
        val expiryFragment = CompiledFragment(expiryTypeName, PayloadUtils.singletonListOf(expiryTypeName, "UserCreditExpiry", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", expiredCreditSelections), expiredCreditSelections)
        val redemptionTypeName = "UserCreditRedemption"
        val redemptionFragment = CompiledFragment(redemptionTypeName, PayloadUtils.singletonListOf(redemptionTypeName, "UserCreditRedemption", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", redemptionAmountSelections), redemptionAmountSelections)
        // Ledger entries are polymorphic. Under GraphQL rules, only the fragment whose type
        // condition matches an entry's runtime type contributes fields, and __typename shows which
        // one that was.
        creditsLedgerSelections = listOf(typenameField7, inlineFragment7, expiryFragment, redemptionFragment)
        
        val userCreditsSummaryType1 = UserCreditsSummaryType.type
        // The list itself may be null, but none of its entries may be.
        val ledgerEntriesType = CreditsLedgerEntryType.type.notNull().list()
        summarySelections = listOf(CompiledField("summary", userCreditsSummaryType1, null, MiscUtils2.emptyFieldList(userCreditsSummaryType1, "summary", "name", "type"), PayloadUtils.emptyListChecked("selections", creditBalanceSelections), creditBalanceSelections), CompiledField("creditsLedgerEntries", ledgerEntriesType, null, emptyList(), PayloadUtils.emptyListChecked("selections", creditsLedgerSelections), creditsLedgerSelections))
        
        val userCreditsType1 = UserCreditsSchema.userCredits
        // This root selection nests summarySelections, so it has to be assigned last.
        myCreditsSelections = listOf(CompiledField("myCredits", userCreditsType1, null, MiscUtils2.emptyFieldList(userCreditsType1, "myCredits", "name", "type"), PayloadUtils.emptyListChecked("selections", summarySelections), summarySelections))
    }
}
