package unnamed

/**
 * kotlinx.coroutines' `flow { }` builder under the name the chat feed view model builds it by (the
 * block runs with the collector as its receiver each time the flow is collected).
 */
typealias FlowFromBlock = BlockFlow
