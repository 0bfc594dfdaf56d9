package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

// Selection sets for the amendBookingTravellersQuotation operation.
object BookingSelections4 {
    /**
     * These are assigned in init in dependency order. Each list must be built before any later
     * list that nests it, or Kotlin rejects reading the unassigned val.
     */
    val moneySelections: List<CompiledSelection>
    val moneyWithSelections: List<CompiledSelection>
    val paymentDetailsSelections: List<CompiledField>
    val rnplAmendmentSelections: List<CompiledField>
    val currentPriceSelections: List<CompiledSelection>
    val bookingTravellersQuotationSelections: List<CompiledField>
    val errorSelections: List<CompiledField>
    val amendBookingTravellersSelections: List<CompiledSelection>
    val amendBookingTravellersQuotationField: List<CompiledField>

    init {
        // stringType backs every __typename field and paymentReference.
        val stringType = StringType.type

        // Each polymorphic selection requests non-null __typename beside its inline fragments, so
        // the concrete response type decides which fragment applies.
        moneySelections =
            listOf(
                CompiledField(
                    "__typename",
                    MiscUtils2.nonNullType(stringType, "__typename", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                CompiledFragment(
                    "BookingManagementMoney",
                    PayloadUtils.singletonListOf(
                        "BookingManagementMoney",
                        "BookingManagementMoney",
                        "typeCondition",
                        "possibleTypes",
                    ),
                    emptyList(),
                    BookingManagementMoneySelections.selections,
                ),
            )

        // Same as moneySelections, except the fragment's third argument is derived from its
        // selections instead of being left empty.
        moneyWithSelections =
            listOf(
                CompiledField(
                    "__typename",
                    MiscUtils2.nonNullType(stringType, "__typename", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                CompiledFragment(
                    "BookingManagementMoney",
                    PayloadUtils.singletonListOf(
                        "BookingManagementMoney",
                        "BookingManagementMoney",
                        "typeCondition",
                        "possibleTypes",
                    ),
                    PayloadUtils.emptyArguments("selections", BookingManagementMoneySelections.selections),
                    BookingManagementMoneySelections.selections,
                ),
            )

        // Only paymentReference carries scalar conditions; paymentMethod passes an empty list in
        // that place.
        paymentDetailsSelections =
            listOf(
                CompiledField(
                    "paymentMethod",
                    PaymentMethodType.type,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                CompiledField(
                    "paymentReference",
                    stringType,
                    null,
                    SelectionHelpers.scalarConditions(stringType, "paymentReference", "name", "type"),
                    emptyList(),
                    emptyList(),
                ),
            )

        val dateType = DateType.type
        // paymentDate carries scalar conditions, while payNowRequired is wrapped as non-null and
        // carries none.
        rnplAmendmentSelections =
            listOf(
                CompiledField(
                    "paymentDate",
                    dateType,
                    null,
                    SelectionHelpers.scalarConditions(dateType, "paymentDate", "name", "type"),
                    emptyList(),
                    emptyList(),
                ),
                CompiledField(
                    "payNowRequired",
                    MiscUtils2.nonNullType(BooleanType.type, "payNowRequired", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
            )

        // Built exactly like moneyWithSelections, yet kept as a separate list for the currentPrice
        // field.
        currentPriceSelections =
            listOf(
                CompiledField(
                    "__typename",
                    MiscUtils2.nonNullType(stringType, "__typename", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                CompiledFragment(
                    "BookingManagementMoney",
                    PayloadUtils.singletonListOf(
                        "BookingManagementMoney",
                        "BookingManagementMoney",
                        "typeCondition",
                        "possibleTypes",
                    ),
                    PayloadUtils.emptyArguments("selections", BookingManagementMoneySelections.selections),
                    BookingManagementMoneySelections.selections,
                ),
            )

        // Each type is fetched once and reused by the quotation fields that share it.
        val moneyType = MoneyType.type
        val paymentDetailsType = PaymentDetailsType.type
        val rnplAmendmentType = RnplAmendmentType.type
        // newPrice, priceDifference and currentPrice share moneyType, but each nests its own
        // selection list. Every object field here hands its sub-selections both to the arguments
        // wrapper and as the last argument.
        bookingTravellersQuotationSelections =
            listOf(
                CompiledField(
                    "newPrice",
                    moneyType,
                    null,
                    MiscUtils2.objectConditions(moneyType, "newPrice", "name", "type"),
                    PayloadUtils.emptyArguments("selections", moneySelections),
                    moneySelections,
                ),
                CompiledField(
                    "priceDifference",
                    moneyType,
                    null,
                    MiscUtils2.objectConditions(moneyType, "priceDifference", "name", "type"),
                    PayloadUtils.emptyArguments("selections", moneyWithSelections),
                    moneyWithSelections,
                ),
                CompiledField(
                    "paymentDetails",
                    paymentDetailsType,
                    null,
                    MiscUtils2.objectConditions(paymentDetailsType, "paymentDetails", "name", "type"),
                    PayloadUtils.emptyArguments("selections", paymentDetailsSelections),
                    paymentDetailsSelections,
                ),
                CompiledField(
                    "rnplAmendment",
                    rnplAmendmentType,
                    null,
                    MiscUtils2.objectConditions(rnplAmendmentType, "rnplAmendment", "name", "type"),
                    PayloadUtils.emptyArguments("selections", rnplAmendmentSelections),
                    rnplAmendmentSelections,
                ),
                CompiledField(
                    "currentPrice",
                    moneyType,
                    null,
                    MiscUtils2.objectConditions(moneyType, "currentPrice", "name", "type"),
                    PayloadUtils.emptyArguments("selections", currentPriceSelections),
                    currentPriceSelections,
                ),
                CompiledField(
                    "transactionType",
                    TransactionTypeEnum.type,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
            )

        // errorType is the only field selected on the error branch, and it is wrapped as non-null.
        errorSelections =
            listOf(
                CompiledField(
                    "errorType",
                    AmendErrorTypeEnum.type.notNull(),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
            )

        // The result has two branches, quotation and error. Each fragment lists one possible type,
        // and a response matches the fragment whose type equals its __typename.
        amendBookingTravellersSelections =
            listOf(
                CompiledField(
                    "__typename",
                    MiscUtils2.nonNullType(stringType, "__typename", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                CompiledFragment(
                    "AmendBookingTravellersQuotation",
                    PayloadUtils.singletonListOf(
                        "AmendBookingTravellersQuotation",
                        "AmendBookingTravellersQuotation",
                        "typeCondition",
                        "possibleTypes",
                    ),
                    PayloadUtils.emptyArguments("selections", bookingTravellersQuotationSelections),
                    bookingTravellersQuotationSelections,
                ),
                CompiledFragment(
                    "AmendBookingTravellersError",
                    PayloadUtils.singletonListOf(
                        "AmendBookingTravellersError",
                        "AmendBookingTravellersError",
                        "typeCondition",
                        "possibleTypes",
                    ),
                    PayloadUtils.emptyArguments("selections", errorSelections),
                    errorSelections,
                ),
            )

        // Unlike errorType, the result type is used without a non-null wrapper.
        val resultType = AmendBookingTravellersResultType.type
        val argumentDefinition = ArgumentDefinitions.responseField
        // The operation takes its single argument from the "input" variable.
        val inputVariable = MiscUtils2.variableReference(argumentDefinition, "definition", "input")
        // The single root field passes no conditions. Its argument list pairs the definition with
        // the input variable and also carries the nested selections.
        amendBookingTravellersQuotationField =
            listOf(
                CompiledField(
                    "amendBookingTravellersQuotation",
                    resultType,
                    null,
                    emptyList(),
                    PayloadUtils.createSingleItemList(
                        argumentDefinition,
                        ArgumentValue(inputVariable),
                        "arguments",
                        amendBookingTravellersSelections,
                        "selections",
                    ),
                    amendBookingTravellersSelections,
                ),
            )
    }
}
