/*
 * Builds the compiled selection tree that Apollo uses to read the response of the
 * amendBookingTravellersQuotation field, once, when the object is first used. The init block fills
 * the lists from the bottom up: leaf field lists first, then the quotation and error lists that
 * nest them, then the selection that picks between those two by type, and last the root field that
 * carries the input argument. Later lists take earlier ones as arguments, so the assignments must
 * stay in this order. Every field uses the same builder chain with no alias and no include or skip
 * conditions.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

// Selection sets for the amendBookingTravellersQuotation operation.
object BookingSelections4 {
    /**
     * Sub-selection for newPrice. It and the other two money lists hold the same two entries, a
     * non-null __typename and the BookingManagementMoney fragment, but they are separate lists, so
     * editing one leaves the others unchanged.
     */
    val moneySelections: List<CompiledSelection>
    /**
     * Sub-selection for priceDifference, built the same way as moneySelections.
     */
    val moneyWithSelections: List<CompiledSelection>
    /**
     * Typed as CompiledField because it holds only plain fields; lists that also hold fragments
     * need the wider CompiledSelection type.
     */
    val paymentDetailsSelections: List<CompiledField>
    /**
     * Sub-selection for rnplAmendment: a nullable paymentDate and a non-null payNowRequired flag.
     */
    val rnplAmendmentSelections: List<CompiledField>
    /**
     * Sub-selection for currentPrice, again with the same two entries as moneySelections.
     */
    val currentPriceSelections: List<CompiledSelection>
    /**
     * Fields read when the result is an AmendBookingTravellersQuotation; none of its six fields
     * calls notNull(), so each may be null.
     */
    val bookingTravellersQuotationSelections: List<CompiledField>
    /**
     * Fields read when the result is an AmendBookingTravellersError; the only one is the non-null
     * errorType.
     */
    val errorSelections: List<CompiledField>
    /**
     * Children of the root field: __typename plus one fragment per possible result type, so the
     * parser can tell from __typename which fragment's fields apply.
     */
    val amendBookingTravellersSelections: List<CompiledSelection>
    /**
     * Single-element list holding the root field; the other lists hang beneath it, which is why it
     * is assigned last.
     */
    val amendBookingTravellersQuotationField: List<CompiledField>

    /**
     * Each val above is assigned exactly once here, and a property read before its assignment does
     * not compile, so a new list must be placed after the lists it nests.
     */
    init {
        // Shared String scalar, wrapped with notNull() for __typename and left nullable for
        // paymentReference.
        val stringType = GraphQLString.type

        // Each builder chain sets no alias, an empty condition list so the entry is always
        // selected, no arguments, and, for scalars, no sub-selections.
        moneySelections =
            listOf(
                CompiledField.Builder(
                    "__typename",
                    stringType.notNull(),
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    emptyList(),
                ).build(
                ),
                CompiledFragment.Builder(
                    "BookingManagementMoney",
                    listOf("BookingManagementMoney"),
                ).condition(
                    emptyList(),
                ).selections(
                    BookingManagementMoneySelections.selections,
                ).build(
                ),
            )

        moneyWithSelections =
            listOf(
                CompiledField.Builder(
                    "__typename",
                    stringType.notNull(),
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    emptyList(),
                ).build(
                ),
                CompiledFragment.Builder(
                    "BookingManagementMoney",
                    listOf("BookingManagementMoney"),
                ).condition(
                    emptyList(),
                ).selections(
                    BookingManagementMoneySelections.selections,
                ).build(
                ),
            )

        // Neither paymentMethod nor paymentReference calls notNull(), so either may come back as
        // null.
        paymentDetailsSelections =
            listOf(
                CompiledField.Builder(
                    "paymentMethod",
                    PaymentMethodType.type,
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    emptyList(),
                ).build(
                ),
                CompiledField.Builder(
                    "paymentReference",
                    stringType,
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    emptyList(),
                ).build(
                ),
            )

        // Date scalar for paymentDate, left nullable.
        val dateType = DateType.type
        rnplAmendmentSelections =
            listOf(
                CompiledField.Builder(
                    "paymentDate",
                    dateType,
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    emptyList(),
                ).build(
                ),
                CompiledField.Builder(
                    "payNowRequired",
                    GraphQLBoolean.type.notNull(),
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    emptyList(),
                ).build(
                ),
            )

        currentPriceSelections =
            listOf(
                CompiledField.Builder(
                    "__typename",
                    stringType.notNull(),
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    emptyList(),
                ).build(
                ),
                CompiledFragment.Builder(
                    "BookingManagementMoney",
                    listOf("BookingManagementMoney"),
                ).condition(
                    emptyList(),
                ).selections(
                    BookingManagementMoneySelections.selections,
                ).build(
                ),
            )

        // One Money type serves newPrice, priceDifference and currentPrice, and each is paired
        // with its own sub-selection list.
        val moneyType = MoneyType.MONEY_TYPE
        val paymentDetailsType = PaymentDetailsType.type
        val rnplAmendmentType = RnplAmendmentType.type
        // Five of these six fields take nested lists; transactionType is the only leaf scalar.
        bookingTravellersQuotationSelections =
            listOf(
                CompiledField.Builder(
                    "newPrice",
                    moneyType,
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    moneySelections,
                ).build(
                ),
                CompiledField.Builder(
                    "priceDifference",
                    moneyType,
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    moneyWithSelections,
                ).build(
                ),
                CompiledField.Builder(
                    "paymentDetails",
                    paymentDetailsType,
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    paymentDetailsSelections,
                ).build(
                ),
                CompiledField.Builder(
                    "rnplAmendment",
                    rnplAmendmentType,
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    rnplAmendmentSelections,
                ).build(
                ),
                CompiledField.Builder(
                    "currentPrice",
                    moneyType,
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    currentPriceSelections,
                ).build(
                ),
                CompiledField.Builder(
                    "transactionType",
                    TransactionTypeEnum.type,
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    emptyList(),
                ).build(
                ),
            )

        // A single enum marked non-null, so this selection expects every error result to carry its
        // error type.
        errorSelections =
            listOf(
                CompiledField.Builder(
                    "errorType",
                    AmendErrorTypeEnum.type.notNull(),
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    emptyList(),
                ).build(
                ),
            )

        // Each fragment names its own type as its only possible type, so at most one matches a
        // given __typename. For example, __typename AmendBookingTravellersError selects only
        // errorType.
        amendBookingTravellersSelections =
            listOf(
                CompiledField.Builder(
                    "__typename",
                    stringType.notNull(),
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    emptyList(),
                ).selections(
                    emptyList(),
                ).build(
                ),
                CompiledFragment.Builder(
                    "AmendBookingTravellersQuotation",
                    listOf("AmendBookingTravellersQuotation"),
                ).condition(
                    emptyList(),
                ).selections(
                    bookingTravellersQuotationSelections,
                ).build(
                ),
                CompiledFragment.Builder(
                    "AmendBookingTravellersError",
                    listOf("AmendBookingTravellersError"),
                ).condition(
                    emptyList(),
                ).selections(
                    errorSelections,
                ).build(
                ),
            )

        // The result type is used without notNull(), so the root field itself may come back null.
        val resultType = AmendBookingTravellersResultType.type
        // Bound below to a variable, so the argument's value comes from the operation's variables
        // at execution time rather than being written into the selection.
        val argumentDefinition = inputArgument1
        // The operation takes its single argument from the "input" variable.
        val inputVariable = CompiledVariable("input")
        amendBookingTravellersQuotationField =
            listOf(
                CompiledField.Builder(
                    "amendBookingTravellersQuotation",
                    resultType,
                ).alias(
                    null,
                ).condition(
                    emptyList(),
                ).arguments(
                    listOf(CompiledArgument.Builder(argumentDefinition).value(inputVariable).build()),
                ).selections(
                    amendBookingTravellersSelections,
                ).build(
                ),
            )
    }
}
