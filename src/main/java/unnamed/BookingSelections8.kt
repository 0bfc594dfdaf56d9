/*
 * Declares the compiled Apollo selection tree for the customerCancelBookingDetails field, built
 * bottom-up so every nested list is defined above the entry that uses it. root holds that one
 * field and takes its argument from the operation's input variable. Its selections descend through
 * detailsSelections into quote and reasons, and each of the quote's three money fields nests a
 * list pairing a non-null __typename with a BookingMoney fragment that reuses SharedSelections.
 * Object properties initialize in declaration order, so moving a nested list below its user would
 * hand the parent a null list.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object BookingSelections8 {
    /**
     * fee, priceDifference and pricePaid each get their own list with identical contents:
     * __typename plus a BookingMoney fragment whose condition list is empty, so no include or skip
     * condition gates it.
     */
    val feeSelections = listOf(
        MiscUtils2(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment.Builder(
            "BookingMoney",
            listOf("BookingMoney"),
        ).condition(
            emptyList(),
        ).selections(
            SharedSelections.selections
        ).build(
        )
    )

    /**
     * Same shape as feeSelections, but a separate list, so editing one of the three money lists
     * leaves the others unchanged.
     */
    val priceDifferenceSelections = listOf(
        MiscUtils2(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment.Builder(
            "BookingMoney",
            listOf("BookingMoney"),
        ).condition(
            emptyList(),
        ).selections(
            SharedSelections.selections
        ).build(
        )
    )

    /**
     * The third copy of the money shape, nested under the quote's pricePaid field.
     */
    val pricePaidSelections = listOf(
        MiscUtils2(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment.Builder(
            "BookingMoney",
            listOf("BookingMoney"),
        ).condition(
            emptyList(),
        ).selections(
            SharedSelections.selections
        ).build(
        )
    )

    /**
     * Fields of the cancellation quote, none marked notNull. Only fee, priceDifference and
     * pricePaid carry nested selections; the rest are leaves with empty selection lists.
     */
    val quoteSelections = listOf(
        MiscUtils2(
            "creditCardLastFourDigits",
            GraphQLString.type,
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
            emptyList(),
            emptyList(),
            feeSelections
        ),
        MiscUtils2(
            "feePercentage",
            FloatTypeDescriptor.FLOAT_TYPE,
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
            emptyList(),
            emptyList(),
            priceDifferenceSelections
        ),
        MiscUtils2(
            "pricePaid",
            BookingMoneyType.type,
            null,
            emptyList(),
            emptyList(),
            pricePaidSelections
        ),
        MiscUtils2(
            "result",
            GraphQLString.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Within each reason, demandDriverId is the only field wrapped in notNull; channel, label and
     * translatedLabel are nullable strings.
     */
    val reasonsSelections = listOf(
        MiscUtils2(
            "channel",
            GraphQLString.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        MiscUtils2(
            "demandDriverId",
            GraphQLID.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        MiscUtils2(
            "label",
            GraphQLString.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        MiscUtils2(
            "translatedLabel",
            GraphQLString.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * quote and reasons are declared non-null and nest the lists above, while bannerType and
     * isBookingPending are nullable leaves.
     */
    val detailsSelections = listOf(
        MiscUtils2(
            "quote",
            CancellationQuoteDefinitions.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            quoteSelections
        ),
        MiscUtils2(
            "reasons",
            DemandDriverType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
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
            GraphQLBoolean.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * The single top-level field gets one argument, keyed by inputArgument1, whose value is read
     * from the operation variable named input at execution time rather than given as a literal.
     */
    val root = listOf(
        MiscUtils2(
            "customerCancelBookingDetails",
            CustomerCancelBookingDetailsResultType.type,
            null,
            emptyList(),
            listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("input")).build()),
            detailsSelections
        )
    )
}
