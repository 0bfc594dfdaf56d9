// Library copy of kotlinx-coroutines Flow.runningReduce's flow body (the accumulator starts at the NULL sentinel, each value is folded in and emitted); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Creates a collector that keeps the last value in a reference and hands it to the executor.
 *
 * @param owner The suspending executor
 * @param block Coroutine function to apply to each value
 */
class RefSubscriber(
    private val owner: SuspendExecutor,
    private val block: suspend (Any?, Any?) -> Any?
) {
    suspend operator fun invoke(item: FlowCollector) {
        val result = Ref.ObjectRef<Any?>()
        // The reference starts at the UNSET sentinel rather than null, so a received null stays
        // distinct from no value.
        result.element = JsonMapper.UNSET
        val collector = ForwardingCollector(result, block, item)
        owner.execute(collector)
    }
}
