package unnamed

import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersEligibilityType
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail
import com.velvizo.android.viatorql.dtos.booking.PaxRules
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The travellers detail network call of a booking (the fetcher that BookingRepository's and
 * BookingTravellersRequestService's travellers detail caches are filled through): runs
 * BookingTravellersDetailQuery for the request's booking and emits each answer as the
 * BookingTravellersDetailResponse that the cache keeps, with a null detail when the server answers
 * no user.
 */
class BookingTravellersDetailFetcher(
    private val apolloService: ApolloService,
    private val request: BookingTravellersDetailRequest,
) : FlowSource2 {
    override fun getFlow(): Flow<*> = flow<Any?> {
        apolloService.query(BookingTravellersDetailQuery(request.bookingId), null).collect { response ->
            val bookedItem = response.requireData().me?.bookedItem
            emit(BookingTravellersDetailResponse(bookedItem?.bookingTravellersDetailsAttributes?.toBookingTravellersDetail()))
        }
    }
}

/**
 * The booked item's travellers detail as the booking screens keep it. As in the older travellers
 * mapping (BookingResponseTransformerPending kind 5): without a product the pax rules fall back to 0
 * travellers and no age groups, the cancellation policy to an empty one and the questions to none;
 * answers and questions of a type the app doesn't know are dropped, as are units it doesn't know;
 * a missing eligibility stays null; editableOnWebOnly defaults to false.
 */
fun BookingTravellersDetailsAttributes.toBookingTravellersDetail(): BookingTravellersDetail {
    val paxRules = product?.paxRules?.let { rules ->
        PaxRules(
            maxTravelers = rules.maxTravelers,
            ageGroups = rules.ageBands.map { it as AgeBand }.map {
                PaxRules.ProductAgeGroup(it.ageBand.toAgeGroup(), it.minAge, it.maxAge, it.minPerBooking, it.maxPerBooking)
            },
        )
    } ?: PaxRules(maxTravelers = 0, ageGroups = emptyList())
    val travellers = travellerInfo.travellers.map { it as Traveller2 }.map { traveller ->
        BookingTraveller(
            traveller.id,
            traveller.firstName,
            traveller.lastName,
            traveller.ageBand.toAgeGroup(),
            traveller.leadTraveller,
            traveller.bookingAnswers.mapNotNull { answer ->
                answer.question.toQuestionType()?.let {
                    BookingTraveller.Answer(it, answer.applicableUnit?.toQuestionUnit(), answer.answer)
                }
            },
        )
    }
    val cancellationPolicy = product?.cancellationPolicy?.let {
        ProductCancellationPolicy(it.freeCancellation, it.localizedConditions.orEmpty().map(Any::toString), it.policyCategory, it.policyDescription)
    } ?: ProductCancellationPolicy(false, emptyList(), "", "")
    val amendTravellersEligibility = amendBookingTravellersEligibility?.let { eligibility ->
        BookingTravellersDetail.AmendTravellersEligibility(
            type = when (eligibility.onAmendBookingTravellersEligibility?.eligibility) {
                ChangeStatus.NOT_ALLOWED -> AmendBookingTravellersEligibilityType.NOT_ALLOWED
                ChangeStatus.TRAVELLERS_INFO_CHANGE_ALLOWED -> AmendBookingTravellersEligibilityType.TRAVELLERS_INFO_CHANGE_ALLOWED
                ChangeStatus.TRAVELLERS_PAX_AMENDMENT_ALLOWED -> AmendBookingTravellersEligibilityType.TRAVELLERS_PAX_AMENDMENT_ALLOWED
                ChangeStatus.UNKNOWN__, null -> null
            },
            errorType = eligibility.onAmendBookingTravellersError?.errorType?.let(AmendTravellersErrorMapper::map),
        )
    }
    // BookingRulesAdapter reads the questions as TravellerBookingQuestion2 (Product6 names the list's type otherwise).
    val questions = (product?.travellerBookingQuestions as List<*>?).orEmpty().map { it as TravellerBookingQuestion2 }.mapNotNull { question ->
        question.question.toQuestionType()?.let {
            BookingTraveller.Question(it, question.applicableUnits.orEmpty().mapNotNull { unit -> unit?.toQuestionUnit() })
        }
    }
    return BookingTravellersDetail(
        paxRules = paxRules,
        travellers = travellers,
        productCancellationPolicy = cancellationPolicy,
        amendTravellersEligibility = amendTravellersEligibility,
        travellerQuestions = questions,
        editableOnWebOnly = travellerInfo.editableOnWebOnly ?: false,
    )
}
