package unnamed

/**
 * Base of a data store's states; each state carries the data version it stands for
 * (FinalFailureState, the store's last state, takes Int.MAX_VALUE).
 */
abstract class State2(val version: Int)
