/*
 * Asks the repository for a flow built from the request body, then runs it with an ActionRunner
 * holding the shared changed flag, items and callback.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FetchLambda2(
    private val repository: TaggedHolder5,
    private val source: ApiRequestBody,
    private val changed: Ref.BooleanRef,
    private val items: List<Any?>,
    private val callback: ChannelHolder2
) {

    suspend operator fun invoke() {

        val flow = repository.resolveSuspendingAlt(source)
        val collector = ActionRunner(changed, items, callback)
        flow.execute(collector)

    }
}
