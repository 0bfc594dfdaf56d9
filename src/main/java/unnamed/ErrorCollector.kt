package unnamed

/**
 * The collector that a flow builder block and a catch handler run on (kotlinx.coroutines'
 * FlowCollector), under the name its users give it.
 */
typealias ErrorCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
