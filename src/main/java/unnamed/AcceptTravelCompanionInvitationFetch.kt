package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The network fetch of a travel-companion invitation's acceptance (TravelCompanionRequestLambda kind
 * 0), which R8 merged into SharedComponent: it runs AcceptTravelCompanionInvitationMutation over the
 * invitation code with the GraphQL error handler, as OperationHolder runs the companion's removal,
 * and hands on its answer as the AcceptTravelCompanionInvitationResponse that the caching fetcher
 * keeps (ResponseMapper kind 0).
 * SharedComponent's own FlowSource2 role waits in SharedComponentPending.kt, so the fetch is its own
 * FlowSource2 under the constructor's form.
 */
fun SharedComponent(
    apolloService: ApolloService,
    errorHandlerProvider: ErrorHandlerProvider,
    request: AcceptTravelCompanionInvitationRequest,
): FlowSource2 = AcceptTravelCompanionInvitationFetch(
    apolloService,
    errorHandlerProvider,
    AcceptTravelCompanionInvitationMutation(AcceptTravelCompanionInvitationInput(request.inviteCode)),
)

class AcceptTravelCompanionInvitationFetch(
    val apolloService: ApolloService,
    val errorHandlerProvider: ErrorHandlerProvider,
    val mutation: AcceptTravelCompanionInvitationMutation,
) : FlowSource2 {
    override fun getFlow(): Flow<*> =
        MutationResultAdapter(apolloService.mutate(mutation, ErrorHandlerCallback(errorHandlerProvider, 20)), 0) { ResponseMapper(it, 0) }
}
