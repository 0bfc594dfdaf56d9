package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.booking.BookingCancellationQuote
import com.velvizo.android.viatorql.dtos.booking.PaymentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * The cancellation use case's cancel-details fetch (CancellationReasonViewModel,
 * CancellationSummaryViewModel): the customerCancelBookingDetails query over the cancel-booking
 * repository's Apollo runner, its data mapped to a CancelBookingDetailsResponse and on to the
 * domain details by ResponseMapper6's cancellation quote mapper.
 */

/** CustomerCancelBookingDetailsQuery's input: the booking, by the itinerary item id that CustomerCancelBookingInput and CancelBookingDetailsRequest name it by. */
data class CustomerCancelBookingDetailsInput(
    val itineraryItemId: String,
)

/** The input adapter CustomerCancelBookingDetailsQuery writes its variable with. */
val InputAdapters.cancelBookingDetailsInput: Adapter<CustomerCancelBookingDetailsInput>
    get() = CancelBookingDetailsInputAdapter

private object CancelBookingDetailsInputAdapter : Adapter<CustomerCancelBookingDetailsInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCancelBookingDetailsInput) {
        writer.name("itineraryItemId").value(value.itineraryItemId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCancelBookingDetailsInput =
        throw IllegalStateException("Input type used in output position")
}

/** Reads and writes a [DemandDriver] (QuoteResponseAdapter's reasons). */
object ChannelLabelAdapter : Adapter<DemandDriver> {
    private val RESPONSE_NAMES = listOf("channel", "demandDriverId", "label", "translatedLabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DemandDriver {
        var channel: String? = null
        var demandDriverId: String? = null
        var label: String? = null
        var translatedLabel: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> channel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> demandDriverId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> translatedLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DemandDriver(channel, demandDriverId ?: missingField(reader, "demandDriverId"), label, translatedLabel)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DemandDriver) {
        writer.name("channel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.channel)
        writer.name("demandDriverId")
        StringAdapter.toJson(writer, customScalarAdapters, value.demandDriverId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("translatedLabel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.translatedLabel)
    }
}

/** The query's data: its one root field, read with QuoteResponseAdapter. */
object CancelBookingDetailsDataAdapter : Adapter<CustomerCancelBookingDetailsQuery.Data> {
    private val RESPONSE_NAMES = listOf("customerCancelBookingDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCancelBookingDetailsQuery.Data {
        var details: CustomerCancelBookingDetails? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> details = QuoteResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerCancelBookingDetailsQuery.Data(details)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCancelBookingDetailsQuery.Data) {
        writer.name("customerCancelBookingDetails")
        QuoteResponseAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.customerCancelBookingDetails)
    }
}

/** The query's details as the cancel-details response that ResponseMapper6 maps to the domain. */
fun CustomerCancelBookingDetails.toCancelBookingDetailsResponse(): CancelBookingDetailsResponse =
    CancelBookingDetailsResponse(
        BookingCancellationQuote(
            quote.result,
            quote.creditCardLastFourDigits,
            quote.pricePaid?.bookingMoneyAttributes?.let { Money(it.amount, it.currency.currencyCode) },
            quote.priceDifference?.bookingMoneyAttributes?.let { Money(it.amount, it.currency.currencyCode) },
            quote.currencyCode?.currencyCode,
            // The schema's UNKNOWN__ has no app payment type and reads as none.
            quote.paymentMethod?.let { method -> PaymentType.entries.firstOrNull { it.name == method.name } },
            quote.fee?.bookingMoneyAttributes?.let { MoneyMapper.fromAmount(it) },
            quote.feePercentage,
        ),
        reasons.map { BookingCancellationReason(it.demandDriverId, it.label, it.translatedLabel) },
        bannerType?.let { banner -> CancellationBannerType.entries.firstOrNull { it.name == banner.name } ?: CancellationBannerType.UNKNOWN },
        isBookingPending == true,
    )

/**
 * Runs customerCancelBookingDetails for the booking and maps it to the domain details; a failed
 * call or a response without the details throws.
 */
private suspend fun BackoffPolicy2.fetchCancelBookingDetails(bookingId: String): CancelBookingDetails {
    val dependencies = (target as CancelBookingNetworkHolder).cancelBookingNetworkProviderFactory
    val response = dependencies.apolloService
        .query(CustomerCancelBookingDetailsQuery(CustomerCancelBookingDetailsInput(bookingId)), dependencies.errorHandlerProvider::handleError)
        .first()
    val details = response.dataOrThrow().customerCancelBookingDetails
        ?: throw IllegalStateException("customerCancelBookingDetails is null for $bookingId")
    return ResponseMapper6.cancellationQuoteMapper(details.toCancelBookingDetailsResponse()) as CancelBookingDetails
}

/** The details for the reasons screen; null while they cannot be had (the screen then goes on without them). */
suspend fun BackoffPolicy2.getCancelBookingDetails(bookingId: String): CancelBookingDetails? =
    runCatching { fetchCancelBookingDetails(bookingId) }.onFailure { if (it is CancellationException) throw it }.getOrNull()

/**
 * The quote for the reasons screen; a failure throws. freeCancellation is not sent: the query's
 * document has no variable for it.
 */
suspend fun BackoffPolicy2.getCancellationQuote(bookingId: String, freeCancellation: Boolean?): CancellationQuoteDomain =
    fetchCancelBookingDetails(bookingId).quote
        ?: throw IllegalStateException("No cancellation quote for $bookingId")

/** The quote for the summary screen, as the fetchers' result: NetworkSuccess or NetworkError2. */
suspend fun BackoffPolicy2.getCancellationQuote(bookingId: String): CachingResult<CancellationQuoteDomain> =
    try {
        NetworkSuccess(getCancellationQuote(bookingId, null))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        NetworkError2(e)
    }

/** Hands a result to [onError] (its throwable) or to [onSuccess] (its data). */
@Suppress("UNCHECKED_CAST")
inline fun <T, R> CachingResult<T>.fold(onError: (Throwable) -> R, onSuccess: (T) -> R): R = when (this) {
    is CachingResult.Success -> onSuccess(getData() as T)
    is CachingResult.Failure -> onError(getThrowable())
}
