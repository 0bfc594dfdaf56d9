/*
 * Picks one of three actions by mode when invoked as a suspend function. Mode 0 wraps a
 * MarkConversationAsReadRequest built from the text in a chain of flow wrappers and ends with
 * collectAll. Mode 1 builds a POST request through the message repository's api client and
 * collects the handled results into a ConversationCollector. Every other mode sends a SendMessage
 * to the view model's pagination channel.
 */
package unnamed

// mode 0 runs the conversation reference flow, mode 1 posts the text as a message,
// any other mode emits a SendMessage event
class ConversationSuspendLambda(
    val viewModel: ConversationViewModel,
    val text: String,
    val mode: Int,
) : suspend (LaunchScope) -> Unit {

    /**
     * No branch uses scope; the work depends only on viewModel, text and mode.
     */
    override suspend fun invoke(scope: LaunchScope) {
        when (mode) {
            0 -> {
                val useCase = viewModel.markConversationAsReadUseCase
                val request = MarkConversationAsReadRequest(text)
                // The wrappers are applied in this order: source, flat map through the use case,
                // map, background dispatcher, then the handler built with the text.
                val source = BlockFlow(ParamsLambda(request, null, 29))
                val transformed = FlowOperators.flatMapWith(source, RepositoryLambda(useCase, null, 11))
                val mapped = MappedFlow(transformed, 20)
                val onBackground = FlowOperators.onContext(mapped, BackgroundDispatchers.shared)
                val handled = HandledFlow(onBackground, ConversationLambda(text, null, 6))
                FlowOperators.collectAll(handled)
            }
            1 -> {
                val useCase = viewModel.postMessageByTravellerUseCase
                val conversationArgs = viewModel.conversationArgs
                // The conversation reference and booking id come from the view model's
                // conversation arguments, and the same request object also goes to RequestFactory.
                val request = PostMessageByTravellerRequest(
                    conversationArgs.conversationReference,
                    conversationArgs.bookingId,
                    text
                )
                val repository = useCase.messageRepository
                val input = PostMessageInput(request)
                val apiClient = repository.apiClient
                val httpClient = apiClient.httpClient
                // Responses are decoded with PostMessageResponse's generated serializer, and the
                // fixed string key is passed along with it.
                val parser = CacheEntrySerializer(
                    ResponseLambda(28),
                    PostMessageResponse.serializer(),
                    "com.velvizo.android.post.message.response"
                )
                val options = RequestOptions(2, null, 1)
                val spec = RequestSpec(RequestMethod.POST, options)
                val factory = RequestFactory(apiClient.requestSettings, apiClient.requestHeaders, request)
                // The network call is paired with the input that wraps the same request before it
                // is mapped and moved to the background dispatcher.
                val responses = RequestFlows.withRequest(NetworkCalls.request(httpClient, parser, spec, factory), input)
                val results = FlowOperators.onContext(MappedResultFlow(responses, 7), BackgroundDispatchers.shared)
                // Two handlers wrap the results, the inner one given the view model and the outer
                // one the view model and text, so the collector sees only what passes through
                // both.
                val handled = HandledFlow(
                    HandledFlow(results, ConversationLambda(viewModel, null, 7)),
                    MessageLambda(viewModel, text, null, 10)
                )
                handled.collectWith(ConversationCollector(viewModel, 2))
            }
            else -> {
                viewModel._paginationEvents.send(SendMessage(text))
            }
        }
    }
}
