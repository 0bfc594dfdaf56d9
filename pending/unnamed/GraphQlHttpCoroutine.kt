/*
 * Runs one of five suspend bodies, picked by caseId, as a single restartable state machine. The
 * constructors store arguments in generic fields. create copies the block with a new completion
 * and usually the scope value as receiver. invoke starts that copy, and invokeSuspend dispatches
 * to the body for caseId. Each body reads label to know where it resumes and sets it before every
 * suspending call, while receiver and startTime carry the collector or classifier and the start
 * time across suspension. Cases 1 and 2 send a GraphQL HTTP request and pass responses to a
 * collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended
import kotlin.jvm.internal.Ref
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/** Suspend block whose body is chosen by [caseId]. */
class GraphQlHttpCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine. It is 0 on first entry and is set to the next branch
     * number just before each suspending call, so a resume lands after that call.
     */
    @JvmField
    var label = 0

    /**
     * Selects the body: 0 runs runTask, 1 and 2 run the GraphQL request paths, 3 runs
     * launchRequest, and any other value runs executeHttp. It is never changed after construction.
     */
    @JvmField
    val caseId: Int

    /**
     * The four arguments mean different things in each case. create and each body cast them back
     * to the types their case expects, so a wrong type for the caseId fails with
     * ClassCastException.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val fourthArg: Any?

    @JvmField
    var receiver: Any? = null

    /** Long argument or request start time, kept across suspension. */
    @JvmField
    var startTime: Long = 0

    /**
     * Builds the case 3 block. The classifier goes in receiver and the range goes in startTime, so
     * receiver does not hold a scope value in this case.
     */
    constructor(
        classifier: TextClassifierWrapper,
        text: String,
        range: Long,
        currentRange: SelectionRange,
        state: ImeState,
        transform: IntTransform,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        caseId = 3
        receiver = classifier
        firstArg = text
        startTime = range
        secondArg = currentRange
        thirdArg = state
        fourthArg = transform
    }

    /**
     * Builds the case 0 block. The long value is kept in startTime and is later passed to
     * TaskOwner.createState.
     */
    constructor(
        task: TwoPhaseTask,
        owner: TaskOwner,
        input: TaskInput,
        value: Long,
        listener: TaskListener,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        caseId = 0
        firstArg = task
        secondArg = owner
        thirdArg = input
        startTime = value
        fourthArg = listener
    }

    /**
     * Generic constructor used for cases 1, 2 and 4. startTime stays 0 until the body records a
     * request start time.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        continuation: Continuation<Any?>?,
        caseId: Int
    ) : super(2, continuation) {
        this.caseId = caseId
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Returns a fresh copy with the same arguments and the given completion, so each invoke runs
     * its own state machine starting at label 0. Cases 0, 1, 2 and 4 store the incoming value as
     * receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (caseId) {
            0 -> {
                val coroutine = GraphQlHttpCoroutine(
                    firstArg as TwoPhaseTask,
                    secondArg as TaskOwner,
                    thirdArg as TaskInput,
                    startTime,
                    fourthArg as TaskListener,
                    completion as Continuation<Any?>
                )
                coroutine.receiver = value
                return coroutine
            }
            1 -> {
                val coroutine = GraphQlHttpCoroutine(
                    firstArg as GraphQlHttpTransport,
                    secondArg as HttpRequestData,
                    thirdArg as OperationRequest,
                    fourthArg as ScalarAdapterRegistry,
                    completion as Continuation<Any?>,
                    1
                )
                coroutine.receiver = value
                return coroutine
            }
            2 -> {
                val coroutine = GraphQlHttpCoroutine(
                    firstArg as GraphQlHttpTransportV4,
                    secondArg as HttpRequestDataV4,
                    thirdArg as OperationRequestV4,
                    fourthArg as ScalarAdapterRegistryV4,
                    completion as Continuation<Any?>,
                    2
                )
                coroutine.receiver = value
                return coroutine
            }
            // Case 3 copies the classifier from receiver and ignores value.
            3 -> return GraphQlHttpCoroutine(
                receiver as TextClassifierWrapper,
                firstArg as String,
                startTime,
                secondArg as SelectionRange,
                thirdArg as ImeState,
                fourthArg as IntTransform,
                completion as Continuation<Any?>
            )
            else -> {
                val coroutine = GraphQlHttpCoroutine(
                    firstArg as com.lansano.otpublishers.headless.Internal.Helper.e,
                    secondArg as String,
                    thirdArg as Ref.BooleanRef,
                    fourthArg as JSONArray,
                    completion as Continuation<Any?>,
                    4
                )
                coroutine.receiver = value
                return coroutine
            }
        }
    }

    /**
     * Casts the first argument to the scope type the case expects, creates a copy and starts it
     * with a successful Unit result. The return value is Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> (create(p1 as TaskScope, p2 as Continuation<*>) as GraphQlHttpCoroutine).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as ResponseCollector, p2 as Continuation<*>) as GraphQlHttpCoroutine).invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as ResponseCollector, p2 as Continuation<*>) as GraphQlHttpCoroutine).invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as LaunchScope, p2 as Continuation<*>) as GraphQlHttpCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as LaunchScope, p2 as Continuation<*>) as GraphQlHttpCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Called for the first run and for every resume. The selected body reads label to pick up
     * where it stopped.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseId) {
            0 -> runTask(result)
            1 -> executeGraphQlRequest(result)
            2 -> executeGraphQlRequestV4(result)
            3 -> launchRequest(result)
            else -> executeHttp(result)
        }
    }

    /**
     * Sets the task state, then suspends in task.run with a run block and a completion block.
     * Label 1 only rethrows a failed resume result and finishes with Unit.
     */
    private fun runTask(result: Result<Any?>): Any? {
        val input = thirdArg as TaskInput
        val owner = secondArg as TaskOwner
        val task = firstArg as TwoPhaseTask
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = receiver as TaskScope
                // The state is set before run so it is in place when the blocks execute. startTime
                // here is the long passed to the case 0 constructor.
                task.state = TaskOwner.createState(owner, input, startTime)
                val listener = fourthArg as TaskListener
                val runBlock = TaskRunBlock(owner, task, listener, scope)
                val completionBlock = TaskCompletionBlock(owner, task, input, 15)
                label = 1
                if (task.run(runBlock, completionBlock, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Executes the HTTP call on the engine of the first interceptor and checks the status. It then
     * emits either one parsed response or a flow of multipart responses to the collector. Label 1
     * resumes with the HTTP response, and labels 2 and 3 resume after the collect or emit and end
     * with Unit.
     */
    private fun executeGraphQlRequest(result: Result<Any?>): Any? {
        val adapters = fourthArg as ScalarAdapterRegistry
        val request = thirdArg as OperationRequest
        val transport = firstArg as GraphQlHttpTransport
        val requestStart: Long
        val collector: ResponseCollector
        val outcome: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                collector = receiver as ResponseCollector
                LazyDefaults.instance
                // The start time is taken before the call and saved in startTime, so the timed
                // collector can measure the request even after a resume.
                requestStart = System.currentTimeMillis()
                val interceptors = transport.interceptors + transport.engineInterceptors
                val httpRequest = secondArg as HttpRequestData
                receiver = collector
                startTime = requestStart
                label = 1
                // Requires at least one interceptor, and the first one must be an
                // EngineCallInterceptor or the cast fails.
                check(interceptors.size > 0)
                val interceptor = interceptors[0] as EngineCallInterceptor
                InterceptorChain(interceptors, 1)
                val engine = interceptor.engineRef.engine as OkHttpEngine
                // The call runs synchronously below and resumes this wrapper directly, so
                // getResult normally returns the value at once instead of suspending.
                val cancellable = CancellableCallContinuation(1, this.intercepted())
                cancellable.initCancellability()
                val builder = Request.Builder().url(httpRequest.url as String)
                    .headers(HeaderConverter.toOkHttpHeaders(httpRequest.headers as List<*>))
                if (httpRequest.method as HttpMethodType === HttpMethodType.Get) {
                    builder.get()
                } else {
                    val body = httpRequest.body as HttpBodyData?
                        ?: throw IllegalStateException("HTTP POST requires a request body")
                    builder.post(RequestBodyAdapter(body))
                }
                val call = engine.client.newCall(builder.build())
                // Cancelling the coroutine runs CallCancelAction on the OkHttp call.
                cancellable.invokeOnCancellation(CallCancelAction(call, 15))
                var response: Response? = null
                var failure: IOException? = null
                try {
                    // Only IOException is caught. It becomes an ApolloNetworkException passed as a
                    // failed result, which getResult then rethrows.
                    response = FirebasePerfOkHttpClient.execute(call)
                } catch (e: IOException) {
                    failure = e
                }
                if (failure != null) {
                    cancellable.resumeWith(
                        Result.failure(ApolloNetworkException("Failed to execute GraphQL http network request", failure))
                    )
                } else {
                    val code = response!!.code
                    val headerList = ArrayList<HttpHeaderEntry>()
                    val source: BodySource = response.body!!.source()
                    val headers = response.headers
                    // Copies every header name and value pair, by index, into HttpHeaderEntry
                    // objects.
                    val entries = (0 until headers.size).map { index ->
                        HttpHeaderEntry(headers.name(index), headers.value(index))
                    }
                    headerList.addAll(entries)
                    cancellable.resumeWith(Result.success(HttpResponseData(code, headerList, source)))
                }
                // Returns the stored result, or COROUTINE_SUSPENDED if no result has been stored
                // yet. A suspension is reported to the coroutine debug probes before returning.
                val value = cancellable.getResult()
                if (value === COROUTINE_SUSPENDED) {
                    probeCoroutineSuspended(this)
                }
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                outcome = value
            }
            1 -> {
                requestStart = startTime
                collector = receiver as ResponseCollector
                outcome = result.getOrThrow()
            }
            2, 3 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val response = outcome as HttpResponseData
        val statusCode = response.statusCode
        val responseHeaders = response.headers
        val body = response.body
        // Any status outside 200 to 299 closes the body and throws. For example, 204 passes, while
        // 304 or 500 throw ApolloHttpException.
        if (200 > statusCode || statusCode >= 300) {
            body?.close()
            val message = "Http request failed with status code `" + response.statusCode + "`"
            throw ApolloHttpException(message, null)
        }
        val contentType = HeaderUtils.contentType(responseHeaders)
        // A content type accepted by b0 for "multipart/" is streamed as parts. Anything else,
        // including a missing header, is parsed as one JSON body.
        if (contentType != null && contentType.b0("multipart/")) {
            val operation = request.operation
            val partRef = Ref.ObjectRef<Any?>()
            val bodyRef = Ref.ObjectRef<Any?>()
            // The producer and the closer are given the same bodyRef holder, so they share one
            // reference.
            val producer = MultipartBodyProducer(bodyRef, response, null)
            val partsFlow = BlockFlow(producer)
            val closer = MultipartBodyCloser(bodyRef, null)
            val guardedFlow = CompletionFlow(partsFlow, closer)
            val responses = MultipartResponseFlow(guardedFlow, operation, adapters, partRef, 0)
            val catchHandler = CatchHandler(3, null, 18)
            val flow = CatchingFlow(responses, catchHandler)
            val sameRequest = thirdArg as OperationRequest
            // receiver is cleared because the code after label 2 only returns Unit and does not
            // need the collector again.
            receiver = null
            label = 2
            CollectorChecks.ensureActive(collector)
            if (flow.collect(TimedResponseCollector(collector, transport, sameRequest, response, requestStart), this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            val operation = request.operation
            val parsed: GraphQlResponse
            // Exceptions other than ApolloException that are thrown during parsing are wrapped in
            // ApolloParseException. ApolloException and its subclasses pass through unchanged.
            try {
                parsed = ResponseParser.parse(operation, BodyJsonReader(body!!), adapters)
            } catch (e: Exception) {
                throw if (e is ApolloException) e
                else ApolloParseException("Failed to parse GraphQL http network response", e)
            }
            val builder = parsed.newBuilder()
            builder.a_3 = true
            // decorateResponse receives the request id and the HTTP response along with the built
            // response. Label 3 resumes straight to Unit.
            val decorated = GraphQlHttpTransport.decorateResponse(transport, builder.g(), request.requestId, response)
            receiver = null
            label = 3
            if (collector.emit(decorated, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Follows the same request flow as case 1, but turns every outcome into a flow. A transport
     * failure or an error status becomes a single error response instead of a thrown exception.
     * Labels 0 and 1 both continue into the shared try block below, and label 2 ends the block.
     */
    private fun executeGraphQlRequestV4(result: Result<Any?>): Any? {
        val request = thirdArg as OperationRequestV4
        val transport = firstArg as GraphQlHttpTransportV4
        val startLabel = label
        val requestStart: Long
        val collector: ResponseCollector
        when (startLabel) {
            0 -> {
                result.getOrThrow()
                collector = receiver as ResponseCollector
                requestStart = System.currentTimeMillis()
            }
            1 -> {
                requestStart = startTime
                collector = receiver as ResponseCollector
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // After the try, httpResponse holds the result or failure holds the caught error. A null
        // httpResponse sends the code to errorResponse.
        var httpResponse: HttpResponseDataV4?
        var failure: Throwable?
        try {
            val value: Any?
            if (startLabel == 0) {
                val interceptors = transport.interceptors + transport.engineInterceptors
                val httpRequest = secondArg as HttpRequestDataV4
                receiver = collector
                startTime = requestStart
                label = 1
                check(interceptors.size > 0)
                // The first interceptor is given the request and a chain over the same list that
                // starts at index 1.
                value = (interceptors[0] as RequestInterceptorV4).intercept(httpRequest, InterceptorChainV4(interceptors, 1), this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                value = result.getOrThrow()
            }
            httpResponse = value as HttpResponseDataV4?
            failure = null
        } catch (e: Throwable) {
            // Cancellation is rethrown so it does not turn into an error response. Every other
            // throwable is kept as failure.
            if (e is CancellationException) {
                throw e
            }
            failure = e
            httpResponse = null
        }

        val flow: ResponseFlow
        if (httpResponse == null) {
            val errorResponse = GraphQlHttpTransportV4.errorResponse(request.operation as GraphQlOperationV4, failure)
            flow = SingleValueFlow(errorResponse, 18)
        } else {
            val statusCode = httpResponse.statusCode
            val responseHeaders = httpResponse.headers
            val body = httpResponse.body
            // Non-2xx responses are errors unless the server sent a GraphQL response body.
            val isHttpError = (200 > statusCode || statusCode >= 300) &&
                HeaderUtilsV4.contentType(responseHeaders).let { it == null || !it.b0("application/graphql-response+json") }
            // For example, a 500 with no content type is an error, while a 200 is never an error
            // here, whatever its content type.
            if (isHttpError) {
                val operation = request.operation as GraphQlOperationV4
                // When keepErrorBody is set, the body is not closed here.
                if (!transport.keepErrorBody) {
                    body?.close()
                }
                val message = StringConcat.surround(statusCode, "Http request failed with status code `", "`")
                val errorResponse = GraphQlHttpTransportV4.errorResponse(
                    operation,
                    com.apollographql.apollo.exception.ApolloHttpException(statusCode, responseHeaders, message)
                )
                flow = SingleValueFlow(errorResponse, 18)
            } else {
                val contentType = HeaderUtilsV4.contentType(responseHeaders)
                // Multipart handling matches case 1, except that errors in the part stream go to
                // MultipartErrorHandlerV4 along with the operation and transport.
                if (contentType != null && contentType.b0("multipart/")) {
                    val operation = request.operation as GraphQlOperationV4
                    val adapters = fourthArg as ScalarAdapterRegistryV4
                    val partRef = Ref.ObjectRef<Any?>()
                    val bodyRef = Ref.ObjectRef<Any?>()
                    val producer = MultipartBodyProducerV4(bodyRef, httpResponse, null)
                    val partsFlow = BlockFlow(producer)
                    val closer = MultipartBodyCloserV4(bodyRef, null)
                    val guardedFlow = CompletionFlow(partsFlow, closer)
                    val responses = MultipartResponseFlowV4(guardedFlow, operation, adapters, transport, partRef, 0)
                    val errorHandler = MultipartErrorHandlerV4(operation, transport, null, 5)
                    flow = CatchingFlow(responses, errorHandler)
                } else {
                    val operation = request.operation as GraphQlOperationV4
                    val adapters = fourthArg as ScalarAdapterRegistryV4
                    // The body is asserted non-null, and finished is set before build.
                    val builder = ResponseParserV4.parse(BodyJsonReaderV4(body!!), operation, null, adapters, null).newBuilder()
                    builder.finished = true
                    val parsed = builder.build()
                    flow = SingleValueFlow(parsed, 18)
                }
            }
        }

        val sameRequest = thirdArg as OperationRequestV4
        receiver = null
        label = 2
        // Every branch above produces a flow, so one collect call serves all of them. httpResponse
        // is null here when the request failed.
        CollectorChecks.ensureActive(collector)
        if (flow.collect(TimedResponseCollectorV4(collector, transport, sameRequest, httpResponse, requestStart), this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Asks the classifier for a range on its coroutine context. It then applies the mapped range
     * to the input state, but only if the text and transform have not changed meanwhile.
     */
    private fun launchRequest(result: Result<Any?>): Any? {
        val transform = fourthArg as IntTransform
        val text = firstArg as String
        val state = thirdArg as ImeState
        val value: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val classifier = receiver as TextClassifierWrapper
                val range = startTime
                label = 1
                // Empty text, or a range that SelectionRange.isCollapsed accepts, skips the
                // classifier and leaves value null, so no selection change happens.
                value = if (text.isEmpty() || SelectionRange.isCollapsed(range)) {
                    null
                } else {
                    val task = CoroutineUtils(text, range, classifier, null)
                    CoroutineHelpers.runWithContext(classifier.coroutineContext, ClassifierTask(classifier, task, null), this)
                }
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> value = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val resultRange = value as SelectionRange?
        if (resultRange != null) {
            // For example, if mapForward adds 2, a packed start 3 and end 7 become 5 and 9 and are
            // packed again.
            val packed = resultRange.packedValue
            // Start and end are packed into the high and low 32 bits.
            val mapped = RangePacking.pack(
                transform.mapForward((packed shr 32).toInt()),
                transform.mapForward((packed and 0xffffffffL).toInt())
            )
            // The selection is applied only when it differs from the range in secondArg and the
            // text and transform still match the state. This drops a result computed for older
            // text.
            if (!SelectionRange.matches(mapped, secondArg as SelectionRange) &&
                state.currentState().textValue.text == text &&
                transform === state.transform
            ) {
                state.onValueChange.invoke(ImeState.withSelection(state.currentState().textValue, mapped))
                state.lastSelection = SelectionRange(mapped)
            }
        }
        return Unit
    }

    /**
     * Runs the network batch for the keys BANNER, PC and VL, records the elapsed time, then
     * appends each returned JSONObject to the shared array.
     */
    private fun executeHttp(result: Result<Any?>): Any? {
        val requestStart: Long
        val value: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                requestStart = System.currentTimeMillis()
                val helper = firstArg as com.lansano.otpublishers.headless.Internal.Helper.e
                val trackingKeys = listOf("BANNER", "PC", "VL")
                val identifier = secondArg as String
                startTime = requestStart
                label = 1
                // startTime holds the start time across suspension, and label 1 reads it back.
                value = ScopedRunner.run(CoroutineRunner(helper, identifier, trackingKeys, null), this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                requestStart = startTime
                value = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // value must be a List whose elements are JSONObject, because each element is cast in the
        // loop below.
        val responses = value as List<*>
        com.lansano.otpublishers.headless.UI.extensions.c.f(System.currentTimeMillis(), requestStart, 13)
        OTLogger.c("OTCMP", 3, "OT CMP network call end time = ${System.currentTimeMillis()}")

        val isSuccess = thirdArg as Ref.BooleanRef
        val array = fourthArg as JSONArray
        for (element in responses) {
            val jsonObject = element as JSONObject
            println("Network call completed with response: $jsonObject")
            // This loop only ever sets isSuccess to false. One error value under any of the three
            // keys in any object therefore marks the batch failed, but every object is still
            // appended to array.
            if (jsonObject.optString("BANNER").equals("error") || jsonObject.optString("PC").equals("error") || jsonObject.optString("VL").equals("error")) {
                isSuccess.element = false
            }
            array.put(jsonObject)
        }
        return Unit
    }
}
