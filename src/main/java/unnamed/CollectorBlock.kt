package unnamed

/**
 * The scoped block that SuspendStateMachine5 kind 0 runs for CombinedFlow: a
 * `suspend CoroutineScope.(FlowCollector) -> Unit`, called as its compiled Function3
 * (scope, collector, continuation).
 */
typealias CollectorBlock = Function3<Any?, Any?, Any?, Any?>
