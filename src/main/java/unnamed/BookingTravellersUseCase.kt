package unnamed

import com.apollographql.apollo.api.Optional
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersResponse
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The amend-booking use case of the manage-booking view models (activity, confirm change, hub and
 * booking details: their bookingTravellersUseCase), which FeatureViewModelProvider gets from
 * ServiceModule.createCheckoutSession(). The amend operations run on the GraphQL runner (binding 36):
 * ServiceAdapter builds each from it and its request (AmendBookingOptionsForDateRequest,
 * AmendBookingTravellersQuotationRequest).
 */
class BookingTravellersUseCase(val apolloService: ApolloService) {
    /**
     * The booking's amendment options on the request's travel date (amendBookingOptionsForDate),
     * unavailable options left out, as the AmendBookingOptionsForDateResponse that ResponseMapper
     * kind 9 maps them to.
     */
    fun getAmendBookingOptions(request: AmendBookingOptionsForDateRequest): Flow<Any?> = flow {
        val input = AmendBookingOptionsInput(request.itineraryItemId, request.travelDate)
        val filter = AmendBookingOptionFilter(Optional.Present(java.lang.Boolean.TRUE))
        apolloService.query(AmendBookingOptionsForDateQuery(input, Optional.Present(filter)), null)
            .collect(ResponseMapper(this, 9))
    }

    /**
     * The booking's travellers as the server holds them now (BookingTravellersDetailFetcher, the
     * travellers detail query), one Result a response: no detail reads as no travellers, and a
     * failed call is a failed Result (MmbConfirmChangeViewModel.loadTravellers).
     */
    fun getAmendTravellers(bookingId: String): Flow<Result<List<BookingTraveller>>> =
        BookingTravellersDetailFetcher(apolloService, BookingTravellersDetailRequest(bookingId)).getFlow()
            .map { Result.success((it as BookingTravellersDetailResponse).detail?.travellers.orEmpty()) }
            .catch { emit(Result.failure(it)) }

    /**
     * Sends the booking's travellers after the change (AmendBookingTravellersMutation). The split
     * into new, amended and removed travellers is made against the travellers the server holds now,
     * by id: an id it doesn't hold is a new traveller, a held traveller that differs is amended, a
     * held id missing from [travellers] is removed (chosen: not shown in the code). An error type in
     * the answer, or a failed call, is a failed Result.
     */
    fun amendTravellers(bookingId: String, travellers: List<BookingTraveller>): Flow<Result<AmendBookingTravellersResponse>> = flow {
        val before = getAmendTravellers(bookingId).first().getOrThrow()
        val beforeIds = before.map { it.id }.toSet()
        val added = travellers.filter { it.id !in beforeIds }.map {
            NewTravellerInput(it.firstName.orEmpty(), it.lastName.orEmpty(), it.ageGroup.toAgeBand(), Optional.Present(it.answers.map { a -> a.toAnswerInput() }))
        }
        val amended = travellers.filter { it.id in beforeIds && it !in before }.map {
            TravellerUpdateInput(it.id, it.firstName.orEmpty(), it.lastName.orEmpty(), it.ageGroup.toAgeBand(), Optional.Present(it.answers.map { a -> a.toAnswerInput() }))
        }
        val removed = (beforeIds - travellers.map { it.id }.toSet()).toList()
        // As the older request builder does: an empty category is left out; no quotation is sent.
        val input = AmendBookingTravellersInput(
            bookingId,
            if (added.isEmpty()) Optional.Absent else Optional.Present(added),
            if (amended.isEmpty()) Optional.Absent else Optional.Present(amended),
            if (removed.isEmpty()) Optional.Absent else Optional.Present(removed),
            Optional.Absent,
        )
        apolloService.mutate(AmendBookingTravellersMutation(input), null).collect { response ->
            val errorType = response.requireData().amendBookingTravellers?.error?.errorType?.let(AmendTravellersErrorMapper::map)
            emit(
                if (errorType == null) Result.success(AmendBookingTravellersResponse(null))
                else Result.failure(IllegalStateException("amendBookingTravellers: $errorType")),
            )
        }
    }.catch { emit(Result.failure(it)) }

    /** The schema's age band of the same name (UNKNOWN__ for one it doesn't know). */
    private fun AgeGroup.toAgeBand(): AgeBand4 = AgeBand4.entries.firstOrNull { it.rawValue == name } ?: AgeBand4.UNKNOWN__

    /** The schema's answer input: question and unit of the same names, the answer text (empty when none). */
    private fun BookingTraveller.Answer.toAnswerInput(): TravellerAnswerInput = TravellerAnswerInput(
        QuestionType.valueOf(questionType.name),
        questionUnit?.let { Optional.Present(ApplicableUnit.valueOf(it.name)) } ?: Optional.Absent,
        answer.orEmpty(),
    )
}
