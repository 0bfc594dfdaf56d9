/*
 * Holds the arguments for one suspending collection. collect resolves the provider through the
 * repository, then passes the result a ListCallbackInvoker built from the boolean reference, the
 * result list and the callback, which the caller keeps and can observe.
 */
package unnamed

import kotlin.jvm.internal.Ref

class PushSubscriptionCollector {
    private val repository: TaggedHolder5
    private val provider: ApiRequestBody
    private val subscriptions: Ref.BooleanRef
    private val result: List<Any?>
    private val callback: ChannelHolder2

    constructor(
        repository: TaggedHolder5,
        provider: ApiRequestBody,
        subscriptions: Ref.BooleanRef,
        result: List<Any?>,
        callback: ChannelHolder2
    ) {
        this.repository = repository
        this.provider = provider
        this.subscriptions = subscriptions
        this.result = result
        this.callback = callback
    }

    suspend fun collect() {
        // This local result shadows the field, and the field is what the next line hands on.
        val result = repository.resolveSuspending(provider)
        val callbackInvoker = ListCallbackInvoker(subscriptions, this.result, callback)
        result.execute(callbackInvoker)
    }
}
