package unnamed

import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationSummary
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryRequest
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryResponse
import kotlin.coroutines.Continuation

/**
 * The reservation sharing use case's request step, as FlowOperators.transformFlow runs it on each
 * request: [useCase] is the use case's pair (ReservationSharingProviderHolder, ShareRepository).
 * Kind 2 (the only kind the takeover constructs) runs the travel companion invitation query for a
 * TravelCompanionSummaryRequest over the network (the same query as MultiRoleHolder kind 12) and
 * emits each answer as a network result of its TravelCompanionSummaryResponse; an answer without data
 * ends the flow with its ApolloException.
 */
class ReservationSharingUseCaseLambda(
    private val useCase: TaggedHolder4,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (ValueCollector, Any?) -> Unit {
    override suspend fun invoke(collector: ValueCollector, value: Any?) {
        val request = value as TravelCompanionSummaryRequest
        val provider = (useCase.primary as ReservationSharingProviderHolder).sharingNetworkProviderFactory
        val query = TravelCompanionInvitationQuery(TravelCompanionInvitationInput(request.invitationCode))
        provider.apolloService.query(query, null).collect { response ->
            collector.emit(NetworkSuccess(toSummaryResponse(response.dataOrThrow())))
        }
    }

    /**
     * The query's answer as the takeover reads it: the invitation's status, and its summary when the
     * answer holds one with its product.
     */
    private fun toSummaryResponse(data: TravelCompanionInvitationQuery.Data): TravelCompanionSummaryResponse {
        val invitation = data.travelCompanionInvitation
            ?: throw IllegalStateException("TravelCompanionSummaryFetcher: Response data is null")
        val status = when (invitation.status) {
            TravelCompanionInvitationResultStatus.ALREADY_ACCEPTED -> CompanionStatus.ALREADY_ACCEPTED
            TravelCompanionInvitationResultStatus.INVALID_INVITATION -> CompanionStatus.INVALID_INVITATION
            TravelCompanionInvitationResultStatus.OWNED_BY_USER -> CompanionStatus.OWNED_BY_USER
            TravelCompanionInvitationResultStatus.SUCCESS -> CompanionStatus.SUCCESS
            TravelCompanionInvitationResultStatus.UNKNOWN__ -> CompanionStatus.UNKNOWN
        }
        val summary = invitation.summary
        val product = summary?.product
        val invitationSummary = if (summary != null && product != null) {
            TravelCompanionInvitationSummary(
                summary.bookerFirstName,
                summary.calendarDaysUntilDeparture,
                summary.departureDate,
                product.productCode,
                PhotoMapper.toPhoto(product.defaultPhoto.photoAttributes),
                // a product without a title text shows none (chosen: not shown in the code)
                product.title.text.orEmpty(),
            )
        } else {
            null
        }
        return TravelCompanionSummaryResponse(status, invitationSummary)
    }
}
