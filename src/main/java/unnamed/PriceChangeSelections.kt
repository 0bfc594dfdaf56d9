/*
 * Builds the compiled selection set that Apollo uses to read a price-change result. The fields are
 * rnplAmendment with its payNowRequired flag, currentPrice, priceDifference and transactionType.
 * Both money fields select __typename plus a BookingManagementMoney fragment over the shared
 * MoneyFragmentSelections. Everything is built once in init, and rootSelections fixes the order of
 * the top-level fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import kotlin.collections.listOf

object PriceChangeSelections {
    @JvmField
    val payNowRequiredSelections: List<CompiledField>

    @JvmField
    val moneyFragmentSelections: List<CompiledSelection>

    @JvmField
    val priceDifferenceSelections: List<CompiledSelection>

    @JvmField
    val rootSelections: List<CompiledField>

    init {
        // payNowRequired is declared as a non-null Boolean.
        val payNowRequiredType = GraphQLBoolean.type.notNull()
        payNowRequiredSelections = listOf(
            CompiledField.Builder("payNowRequired", payNowRequiredType).build()
        )
        val stringType = GraphQLString.type
        val typenameType = stringType.notNull()
        val typenameField = CompiledField.Builder("__typename", typenameType).build()
        val possibleTypes = listOf("BookingManagementMoney")
        // The same money selections back both currentPrice and priceDifference, so a change to
        // that list affects both fields.
        val moneySelections = MoneyFragmentSelections.selections
        // __typename is selected before the fragment so that the fragment's type condition can be
        // matched against the returned type.
        moneyFragmentSelections = listOf(
            typenameField,
            CompiledFragment.Builder("BookingManagementMoney", possibleTypes).selections(moneySelections).build()
        )
        val typenameType2 = stringType.notNull()
        val typenameField2 = CompiledField.Builder("__typename", typenameType2).build()
        val possibleTypes2 = listOf("BookingManagementMoney")
        val fragmentConditions = emptyList<CompiledCondition>()
        // Built the same way as moneyFragmentSelections, but as a separate list object.
        priceDifferenceSelections = listOf(
            typenameField2,
            CompiledFragment.Builder("BookingManagementMoney", possibleTypes2).selections(moneySelections).build()
        )
        val rnplAmendmentType = RnplAmendmentConstants.rnplAmendment
        // rnplAmendment keeps its type without notNull, while currentPrice and priceDifference are
        // wrapped in notNull.
        val rnplAmendmentField = CompiledField.Builder(
            "rnplAmendment",
            rnplAmendmentType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            payNowRequiredSelections
        ).build(
        )
        val moneyType = BookingManagementMoneyHolder.bookingManagementMoney
        val currentPriceField = CompiledField.Builder(
            "currentPrice",
            moneyType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            moneyFragmentSelections
        ).build(
        )
        val priceDifferenceField = CompiledField.Builder(
            "priceDifference",
            moneyType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            priceDifferenceSelections
        ).build(
        )
        val transactionType = TransactionType2.type.notNull()
        val transactionTypeField = CompiledField.Builder("transactionType", transactionType).build()
        // rnplAmendment, currentPrice, priceDifference, transactionType.
        rootSelections = listOf(rnplAmendmentField, currentPriceField, priceDifferenceField, transactionTypeField)
    }
}
