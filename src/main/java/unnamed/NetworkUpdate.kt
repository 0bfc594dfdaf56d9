package unnamed

/**
 * A change that the network side reports; [Connection] is the case that carries a [ConnectionEvent].
 */
abstract class NetworkUpdate
