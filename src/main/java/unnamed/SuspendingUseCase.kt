package unnamed

/**
 * The conversation thread's suspending use cases over the conversations repository
 * (ConversationViewModel2). FeatureViewModelProvider (id 33) builds two, as ConversationHolder:
 * kind 0 is getConversationDetailsUseCase, kind 1 postMessageByTravellerUseCase.
 */
class SuspendingUseCase(val repository: ConversationsRepository, val kind: Int) {

    /** Loads page [page] of the conversation that [args] name (by conversation or booking reference). */
    suspend fun execute(args: ConversationFragmentArgs, page: Int) =
        repository.getConversationDetails(ConversationDetailsRequest(args.conversationReference, args.bookingId, page))
}

/** FeatureViewModelProvider's name for the conversation thread's suspending use cases. */
typealias ConversationHolder = SuspendingUseCase
