package unnamed

import com.apollographql.apollo.api.Optional
import java.util.Currency

/**
 * The cancellation quote sent back with CustomerCancelBookingInput. SessionTypeHelper kind 3
 * writes each field only when it is Optional.Present: the money fields as MoneyInput, currencyCode
 * as a Currency and paymentMethod by its raw value.
 */
data class CancellationQuoteInput(
    val result: Optional<String?>,
    val creditCardLastFourDigits: Optional<String?>,
    val pricePaid: Optional<MoneyInput?>,
    val priceDifference: Optional<MoneyInput?>,
    val currencyCode: Optional<Currency?>,
    val paymentMethod: Optional<PaymentMethod2?>,
    val fee: Optional<MoneyInput?>,
    val feePercentage: Optional<Double?>
)
