package unnamed

/**
 * The other wrapper FlowCollectingLambda2 emits (variant 1 and every variant but 0 and 2), holding
 * the same captured [value].
 */
class AlternateValueEvent(val value: Any?)
