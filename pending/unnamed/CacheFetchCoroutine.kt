/*
 * A two-argument suspend lambda that runs one of two cache-fetch bodies, chosen by variant, as a
 * hand-written state machine: label records where to resume and collector keeps the flow collector
 * across suspensions. invoke builds a fresh copy through create, storing its first argument as
 * collector, then starts it with a Unit result; each later resumption re-enters invokeSuspend with
 * the value of the call that suspended. Variant 0 either reads from the cache and emits one
 * response or, when fromCache is false, proceeds down the chain and forwards every upstream
 * response. Any other variant either builds one response from a store read or collects the chain's
 * responses through a timed collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.exception.CacheMissException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The untyped fields are cast inside invokeSuspend: variant 0 expects CacheScalarAdapters,
 * CacheOperationRequest and CacheInterceptor, other variants CustomScalarAdapters,
 * OperationRequest and StoreInterceptor, so a mismatched value fails with ClassCastException on
 * the first run; the arity 2 given to SuspendLambda matches the two-parameter function type.
 */
class CacheFetchCoroutine(
    val fromCache: Boolean,
    val interceptor: Any?,
    val request: Any?,
    val adapters: Any?,
    val chain: Any?,
    continuation: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(
        2,
        continuation,
    ),
    (Any?, Any?) -> Any? {
    /**
     * 0 means not yet started; variant 0 resumes at 1 to 4, the other variant at 1 or 2, and any
     * other value makes a resume throw.
     */
    var label: Int = 0
    /**
     * Set by create from invoke's first argument; variant 0 keeps it while suspended at labels 1
     * and 3 and clears it before the final emit.
     */
    var collector: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        // Both branches copy every field into a new instance, so each invocation gets its own
        // label and collector; any variant other than 0 becomes 1 in the copy.
        when (variant) {
            0 -> {
                val task = CacheFetchCoroutine(fromCache, interceptor, request, adapters, chain, completion as Continuation<Any?>, 0)
                task.collector = value
                return task as Continuation<Unit>
            }

            else -> {
                val task = CacheFetchCoroutine(fromCache, interceptor, request, adapters, chain, completion as Continuation<Any?>, 1)
                task.collector = value
                return task as Continuation<Unit>
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val variant = this.variant
        // A second argument that is not a Continuation fails here with ClassCastException before
        // any work starts.
        val continuation = p2 as Continuation<*>
        return when (variant) {
            0 -> (create(p1, continuation) as CacheFetchCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(p1, continuation) as CacheFetchCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                val scalarAdapters = adapters as CacheScalarAdapters
                val cacheRequest = request as CacheOperationRequest
                val cacheInterceptor = interceptor as CacheInterceptor
                val coroutineSuspended = COROUTINE_SUSPENDED
                lateinit var flowCollector: ResultCollector
                // The block yields the upstream flow only on the chain path (label 0 with
                // fromCache false, or a resume at label 3); every other path returns from
                // invokeSuspend inside it.
                val upstream: Any? = run emitCached@{
                    val response: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            flowCollector = collector as ResultCollector
                            if (!fromCache) {
                                val interceptorChain = chain as InterceptorChain
                                collector = flowCollector
                                // Label 3 is set before the chain work so that a resumption
                                // carrying the flow lands in case 3 and goes on to emitAll.
                                label = 3
                                val lazyClock = Clocks.lazyClock
                                val startMillis = System.currentTimeMillis()
                                val responses = interceptorChain.proceedCached(cacheRequest)
                                val step = InterceptorStep(cacheInterceptor, cacheRequest, scalarAdapters, null, 3)
                                val operator = FlowOperator(17, responses, step)
                                val timed: Any? = TimedResponseFlow(operator, startMillis)
                                if (timed === coroutineSuspended) {
                                    return coroutineSuspended
                                }
                                return@emitCached timed
                            }
                            collector = flowCollector
                            label = 1
                            // Passing this as the continuation means a suspended read resumes here
                            // at label 1, with the cached response arriving as result.
                            response = CacheInterceptor.readFromCache(cacheInterceptor, cacheRequest, scalarAdapters, this)
                            if (response === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }

                        1 -> {
                            flowCollector = collector as ResultCollector
                            response = result.getOrThrow()
                        }

                        // Labels 2 and 4 mark a finished emit or emitAll; getOrThrow rethrows a
                        // failure the collector reported, otherwise the run ends with Unit.
                        2, 4 -> {
                            result.getOrThrow()
                            return Unit
                        }

                        3 -> {
                            flowCollector = collector as ResultCollector
                            return@emitCached result.getOrThrow()
                        }

                        else -> {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                    }
                    // Clearing collector and setting label 2 before emitting means a resume after
                    // suspension goes straight to case 2 and finishes.
                    collector = null
                    label = 2
                    if (flowCollector.emit(response, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    return Unit
                }
                collector = null
                label = 4
                // emitAll forwards each response of the upstream flow to the collector; label 4
                // lets a resume after suspension finish in case 2, 4.
                if (FlowSupport.emitAll(flowCollector, upstream as ResultFlow, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }

            else -> {
                val customAdapters = adapters as CustomScalarAdapters
                val operationRequest = request as OperationRequest
                val storeInterceptor = interceptor as StoreInterceptor
                val coroutineSuspended = COROUTINE_SUSPENDED
                // This local shadows the field: 0 starts the run, 1 follows the cached emit, 2
                // follows collecting the chain's responses.
                val label = this.label
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flowCollector = collector as ResultCollector
                    if (fromCache) {
                        val operation = operationRequest.operation
                        val executionContext = operationRequest.executionContext
                        val requestUuid = operationRequest.requestUuid
                        // The time taken by the store read is bounded by startMillis here and
                        // endMillis in either branch below, and both go into CacheInfo.
                        val startMillis = System.currentTimeMillis()
                        val response = run buildResponse@{
                            val data: OperationData
                            try {
                                // A value under either key can never have the expected type.
                                if (executionContext.get(CacheContextKeys.cacheHeadersKey) != null) {
                                    throw ClassCastException()
                                }
                                val headers = ReadHeaders.EMPTY
                                if (executionContext.get(CacheContextKeys.cacheFlagsKey) != null) {
                                    throw ClassCastException()
                                }
                                data = storeInterceptor.store.readOperation(operation, customAdapters, headers)
                            } catch (e: CacheMissException) {
                                val builder = ResponseBuilder(operation, requestUuid)
                                builder.exception = e
                                builder.addExecutionContext(executionContext)
                                val endMillis = System.currentTimeMillis()
                                ResponseBuilders.withCacheInfo(builder, CacheInfo(startMillis, endMillis, 0L, 0L, false, null))
                                // Marked last, since the cache path emits exactly one response.
                                builder.isLast = true
                                return@buildResponse builder.build()
                            }
                            val builder = ResponseBuilder(operation, requestUuid)
                            builder.data = data
                            builder.addExecutionContext(executionContext)
                            val endMillis = System.currentTimeMillis()
                            ResponseBuilders.withCacheInfo(builder, CacheInfo(startMillis, endMillis, 0L, 0L, true, null))
                            builder.isLast = true
                            builder.build()
                        }
                        // Label 1 is set before emitting, so a resume after suspension takes the
                        // label != 0 path and ends with Unit.
                        this.label = 1
                        if (flowCollector.emit(response, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } else {
                        val interceptorChain = chain as InterceptorChain
                        val startMillis = System.currentTimeMillis()
                        val responses = interceptorChain.proceed(operationRequest)
                        val step = InterceptorStep(storeInterceptor, operationRequest, customAdapters, null, 2)
                        this.label = 2
                        // The collector's coroutine is checked for cancellation before collecting
                        // starts; label 2 is already set so a suspended collect resumes into the
                        // finishing path.
                        FlowSupport.ensureActive(flowCollector)
                        val timedCollector = TimedCollector(flowCollector, startMillis, 1)
                        // Each chain response passes through the CollectorAdapter with the
                        // interceptor step before reaching the TimedCollector, which wraps the
                        // original collector with the start time.
                        val outcome = responses.collect(CollectorAdapter(18, timedCollector, step), this)
                        if (outcome === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
                return Unit
            }
        }
    }
}
