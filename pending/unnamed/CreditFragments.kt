package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/**
 * Compiled selections for a booked item's credit and the credit amounts it holds.
 */
object CreditFragments {
    @JvmField
    val creditMoneySelections: List<CompiledSelection>

    @JvmField
    val creditMoneyFields: List<CompiledField>

    @JvmField
    val issuedCreditSelections: List<CompiledField>

    @JvmField
    val bookedItemCreditSelections: List<CompiledField>

    /**
     * Fields are built inside out. Each list is assigned before a later field embeds it, so
     * reordering these steps breaks the build-up. The final shape is
     * bookedItemCredit(bookedItemId) { eligibleForIssuance issuedCredit { activeFrom expiresAt
     * awardAmount { __typename ... on CreditMoney } immediatelyAvailable } }.
     */
    init {
        val typenameType = FieldOutlines.notNullScalar(StringScalar.type, "__typename", "name", "type")
        val typenameField = CompiledField("__typename", typenameType, null, emptyList(), emptyList(), emptyList())
        val possibleTypes = CommonOutlines.possibleTypes("CreditMoney", "CreditMoney", "typeCondition", "possibleTypes")
        creditMoneySelections = listOf<CompiledSelection>(
            typenameField,
            CompiledFragment("CreditMoney", possibleTypes, emptyList(), CreditMoneyDefinitions.creditMoneySelections)
        )

        // activeFrom and expiresAt are not wrapped with notNullScalar, unlike __typename and the
        // boolean fields.
        val dateTimeType = DateTimeScalar.type
        val activeFromField = CompiledField(
            "activeFrom", dateTimeType, null,
            ScalarOutlines.scalarFieldConditions(dateTimeType, "activeFrom", "name", "type"),
            emptyList(), emptyList()
        )
        val expiresAtField = CompiledField(
            "expiresAt", dateTimeType, null,
            ScalarOutlines.scalarFieldConditions(dateTimeType, "expiresAt", "name", "type"),
            emptyList(), emptyList()
        )
        val awardAmountType = FieldOutlines.notNullObjectType(AwardAmountType.type, "awardAmount", "name", "type")
        // awardAmount embeds creditMoneySelections, which must already be assigned at this point.
        val awardAmountField = CompiledField(
            "awardAmount", awardAmountType, null, emptyList(),
            CommonOutlines.argumentsForSelections("selections", creditMoneySelections),
            creditMoneySelections
        )
        val booleanType = BooleanScalar.type
        val immediatelyAvailableType = FieldOutlines.notNullScalar(booleanType, "immediatelyAvailable", "name", "type")
        val immediatelyAvailableField = CompiledField(
            "immediatelyAvailable", immediatelyAvailableType, null, emptyList(), emptyList(), emptyList()
        )
        // The order of this list is the order in which the selections appear.
        creditMoneyFields = listOf(activeFromField, expiresAtField, awardAmountField, immediatelyAvailableField)

        val eligibleType = FieldOutlines.notNullScalar(booleanType, "eligibleForIssuance", "name", "type")
        val eligibleField = CompiledField("eligibleForIssuance", eligibleType, null, emptyList(), emptyList(), emptyList())
        val issuedCreditType = IssuedCreditSpec.issuedCredit
        val issuedCreditConditions = FieldOutlines.objectFieldConditions(issuedCreditType, "issuedCredit", "name", "type")
        val issuedCreditArguments = CommonOutlines.argumentsForSelections("selections", creditMoneyFields)
        issuedCreditSelections = listOf(
            eligibleField,
            CompiledField("issuedCredit", issuedCreditType, null, issuedCreditConditions, issuedCreditArguments, creditMoneyFields)
        )

        val bookedItemCreditType = BookedItemCreditSpec.bookedItemCredit
        val bookedItemCreditConditions = AdapterOutlines.conditionsFor(bookedItemCreditType, "bookedItemCredit", "name", "type")
        val definition = QueryArgumentDefinitions.bookedItemCreditBookedItemId
        // bookedItemId is bound to the query variable rather than a literal, so every request
        // supplies its own value.
        val variable = FieldOutlines.variableFor(definition, "definition", "bookedItemId")
        val bookedItemCreditArguments = CommonOutlines.singleArgument(
            definition, ArgumentValue(variable), "arguments", issuedCreditSelections, "selections"
        )
        bookedItemCreditSelections = listOf(
            CompiledField(
                "bookedItemCredit", bookedItemCreditType, null,
                bookedItemCreditConditions, bookedItemCreditArguments, issuedCreditSelections
            )
        )
    }
}
