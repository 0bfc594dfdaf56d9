/*
 * Builds the compiled GraphQL selections for a booked item's credit, once, when the object is
 * initialised. The four lists nest: bookedItemCredit selects issuedCreditSelections, whose
 * issuedCredit field selects creditMoneyFields, whose awardAmount field selects
 * creditMoneySelections. Each list is assigned from the ones before it, so the steps in init must
 * keep this order.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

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

    init {
        val typenameType = GraphQLString.type.notNull()
        val typenameField = CompiledField.Builder("__typename", typenameType).build()
        val possibleTypes = listOf("CreditMoney")
        // The list is __typename plus a CreditMoney fragment carrying
        // MoneySelections.fieldDefinitions, so awardAmount reads as { __typename ...on CreditMoney
        // { money fields } }.
        creditMoneySelections = listOf<CompiledSelection>(
            typenameField,
            CompiledFragment.Builder("CreditMoney", possibleTypes).selections(MoneySelections.fieldDefinitions).build()
        )

        // activeFrom and expiresAt share the nullable date-time scalar type, while awardAmount and
        // immediatelyAvailable are wrapped in notNull.
        val dateTimeType = DateTimeScalar.type
        val activeFromField = CompiledField.Builder(
            "activeFrom", dateTimeType,
        ).build(
        )
        val expiresAtField = CompiledField.Builder(
            "expiresAt", dateTimeType,
        ).build(
        )
        val awardAmountType = CreditMoneyDefinitions.creditMoney.notNull()
        val awardAmountField = CompiledField.Builder(
            "awardAmount", awardAmountType,
        ).selections(
            creditMoneySelections
        ).build(
        )
        val booleanType = GraphQLBoolean.type
        val immediatelyAvailableType = booleanType.notNull()
        val immediatelyAvailableField = CompiledField.Builder(
            "immediatelyAvailable", immediatelyAvailableType,
        ).build(
        )
        creditMoneyFields = listOf(activeFromField, expiresAtField, awardAmountField, immediatelyAvailableField)

        // issuedCredit is built with no arguments or conditions, and eligibleForIssuance is a
        // non-null Boolean selected beside it.
        val eligibleType = booleanType.notNull()
        val eligibleField = CompiledField.Builder("eligibleForIssuance", eligibleType).build()
        val issuedCreditType = IssuedCreditSpec.issuedCredit
        val issuedCreditConditions = emptyList<CompiledCondition>()
        val issuedCreditArguments = emptyList<CompiledArgument>()
        issuedCreditSelections = listOf(
            eligibleField,
            CompiledField.Builder("issuedCredit", issuedCreditType).selections(creditMoneyFields).build()
        )

        val bookedItemCreditType = BookedItemCreditSpec.bookedItemCredit
        val bookedItemCreditConditions = emptyList<CompiledCondition>()
        val definition = bookedItemIdArgument
        val variable = CompiledVariable("bookedItemId")
        // The single argument takes its value from the operation variable bookedItemId rather than
        // a literal, so the field reads as bookedItemCredit(bookedItemId: $bookedItemId) in the
        // compiled selection.
        val bookedItemCreditArguments = listOf(CompiledArgument.Builder(definition).value(variable).build())
        bookedItemCreditSelections = listOf(
            CompiledField.Builder(
                "bookedItemCredit", bookedItemCreditType,
            ).condition(
                bookedItemCreditConditions,
            ).arguments( bookedItemCreditArguments,
            ).selections( issuedCreditSelections
            ).build(
            )
        )
    }
}
