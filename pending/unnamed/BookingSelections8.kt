package unnamed

import com.apollographql.apollo.api.CompiledFragment

/**
 * Object properties initialize top to bottom, so every child list must be declared above the list
 * that references it. A list declared later would still be null when read.
 */
object BookingSelections8 {
    /**
     * __typename is non-null. The BookingMoney fields are taken from SharedSelections.selections
     * through an inline fragment.
     */
    val feeSelections = listOf(
        MiscUtils2(
            "__typename",
            FieldBuilders.nonNullScalar(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "BookingMoney",
            PayloadUtils.singletonListOf("BookingMoney", "BookingMoney", "typeCondition", "possibleTypes"),
            emptyList(),
            SharedSelections.selections
        )
    )

    /**
     * Same shape as pricePaidSelections. Each money field in quoteSelections refers to its own
     * list.
     */
    val priceDifferenceSelections = listOf(
        MiscUtils2(
            "__typename",
            FieldBuilders.nonNullScalar(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "BookingMoney",
            PayloadUtils.singletonListOf("BookingMoney", "BookingMoney", "typeCondition", "possibleTypes"),
            PayloadUtils.emptyListChecked("selections", SharedSelections.selections),
            SharedSelections.selections
        )
    )

    val pricePaidSelections = listOf(
        MiscUtils2(
            "__typename",
            FieldBuilders.nonNullScalar(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "BookingMoney",
            PayloadUtils.singletonListOf("BookingMoney", "BookingMoney", "typeCondition", "possibleTypes"),
            PayloadUtils.emptyListChecked("selections", SharedSelections.selections),
            SharedSelections.selections
        )
    )

    /**
     * Field names are the GraphQL schema spellings and key the response, so they must not be
     * renamed. fee, priceDifference and pricePaid are BookingMoney objects that pass their child
     * list both checked and directly. The other fields are leaves with empty selection lists.
     */
    val quoteSelections = listOf(
        MiscUtils2(
            "creditCardLastFourDigits",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        MiscUtils2(
            "currencyCode",
            CurrencyCodeType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        MiscUtils2(
            "fee",
            BookingMoneyType.type,
            null,
            FieldBuilders.emptyFieldList(BookingMoneyType.type, "fee", "name", "type"),
            PayloadUtils.emptyListChecked("selections", feeSelections),
            feeSelections
        ),
        MiscUtils2(
            "feePercentage",
            FloatTypeDescriptor.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        MiscUtils2(
            "paymentMethod",
            PaymentMethod2.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        MiscUtils2(
            "priceDifference",
            BookingMoneyType.type,
            null,
            FieldBuilders.emptyFieldList(BookingMoneyType.type, "priceDifference", "name", "type"),
            PayloadUtils.emptyListChecked("selections", priceDifferenceSelections),
            priceDifferenceSelections
        ),
        MiscUtils2(
            "pricePaid",
            BookingMoneyType.type,
            null,
            FieldBuilders.emptyFieldList(BookingMoneyType.type, "pricePaid", "name", "type"),
            PayloadUtils.emptyListChecked("selections", pricePaidSelections),
            pricePaidSelections
        ),
        MiscUtils2(
            "result",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * demandDriverId is the only non-null field here. channel, label and translatedLabel are plain
     * nullable strings.
     */
    val reasonsSelections = listOf(
        MiscUtils2(
            "channel",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        MiscUtils2(
            "demandDriverId",
            FieldBuilders.nonNullScalar(IdSchemaTypes.type, "demandDriverId", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        MiscUtils2(
            "label",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        MiscUtils2(
            "translatedLabel",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * quote is wrapped as a non-null object. The reasons type is passed through
     * MiscUtils5.convertAndCheck before use.
     */
    val detailsSelections = listOf(
        MiscUtils2(
            "quote",
            FieldBuilders.nonNullObject(CancellationQuoteDefinitions.type, "quote", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", quoteSelections),
            quoteSelections
        ),
        MiscUtils2(
            "reasons",
            MiscUtils5.convertAndCheck(DemandDriverType.type, "reasons", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", reasonsSelections),
            reasonsSelections
        ),
        MiscUtils2(
            "bannerType",
            BannerType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        MiscUtils2(
            "isBookingPending",
            BooleanColumnType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Single top-level field carrying one argument, built by FieldBuilders.variableOf from
     * "definition" and "input". detailsSelections is passed both inside the argument list and as
     * the field's selections.
     */
    val root = listOf(
        MiscUtils2(
            "customerCancelBookingDetails",
            CustomerCancelBookingDetailsResultType.type,
            null,
            emptyListsFor(CustomerCancelBookingDetailsResultType.type, "customerCancelBookingDetails", "name", "type"),
            PayloadUtils.createSingleItemList(
                ArgumentDefinitions.type,
                ArgumentValue2(
                    FieldBuilders.variableOf(
                        ArgumentDefinitions.type,
                        "definition",
                        "input"
                    )
                ),
                "arguments",
                detailsSelections,
                "selections"
            ),
            detailsSelections
        )
    )
}
