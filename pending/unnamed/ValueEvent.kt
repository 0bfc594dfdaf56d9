package unnamed

/**
 * One value a flow hands on (FlowCollectingLambda2 variants 0 and 2 emit it; ActionDispatcher kind 4
 * passes its [value] to the callback).
 */
class ValueEvent(val value: Any?)
