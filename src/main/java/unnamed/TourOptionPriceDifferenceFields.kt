package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * The fields of the TourOptionPriceDifference fragment, as StageFilterAdapter reads them into
 * TourOptionPriceDifferenceAttributes: price (a BookingManagementMoney, __typename plus the money
 * fragment, read by Price3Adapter) and transactionType; both non-null.
 */
object TourOptionPriceDifferenceFields {
    @JvmField
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("price", BookingManagementMoneyHolder.bookingManagementMoney.notNull())
            .selections(PriceChangeSelections.moneyFragmentSelections).build(),
        CompiledField.Builder("transactionType", TransactionType2.type.notNull()).build(),
    )
}

/** SelectionSets' name for the TourOptionPriceDifference fragment's fields. */
typealias PriceDifferenceSelections = TourOptionPriceDifferenceFields
