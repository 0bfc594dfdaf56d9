/*
 * Emits one value built from the argument array, chosen by caseIndex: the non-null arguments, the
 * first two as a pair, Unit, or the first argument not equal to DefaultState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ArgumentsEmitLambda(private val caseIndex: Int) : suspend (FlowCollector<Any?>, Array<out Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, args: Array<out Any?>) {
        when (caseIndex) {
            0 -> collector.emit(args.filterNotNull())
            // Needs at least two arguments; fewer throws an index exception.
            1 -> collector.emit(Pair(args[0], args[1]))
            2 -> collector.emit(Unit)
            else -> collector.emit(args.firstOrNull { it != DefaultState } ?: DefaultState)
        }
    }
}
