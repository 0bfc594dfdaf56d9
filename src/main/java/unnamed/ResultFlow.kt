package unnamed

import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow a [FlowSource2] hands out for an Apollo call: each response of [upstream] becomes the
 * operation's data, or, where the call's caching fetcher keeps a response DTO, goes through
 * [toResponse], the operation's response mapper (ResponseMapper kinds), which emits that DTO. A
 * response without data (a failed call, or GraphQL errors alone) ends the flow with an
 * ApolloException. [kind] is the tag of the operation that the source ran.
 */
class ResultFlow(
    private val upstream: Flow<ApolloResponse<*>>,
    val kind: Int,
    private val toResponse: ((FlowCollector<Any?>) -> FlowCollector<Any?>)? = null,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (toResponse != null) return upstream.collect(toResponse.invoke(collector))
        upstream.collect { response -> collector.emit(response.dataOrThrow()) }
    }
}

/** The sources name the same mapping of an Apollo call's responses to its data these ways too. */
typealias ApolloFlowMapper = ResultFlow
typealias QueryFlowMapper = ResultFlow
typealias QueryResultFlow = ResultFlow
typealias TxFlowMapper = ResultFlow
typealias ThingsToDoResultFlow = ResultFlow
typealias QueryResultAdapter = ResultFlow
typealias MutationResultAdapter = ResultFlow
typealias MutationResultFlow = ResultFlow
/** The query kinds of ServiceAdapter (b()) name it MappedResponseFlow. */
typealias MappedResponseFlow = ResultFlow
