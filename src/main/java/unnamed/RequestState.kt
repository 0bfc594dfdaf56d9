package unnamed

/**
 * The status of a cart request that the cart state keeps: the transfer of the visitor's latest cart
 * to the signed-in user starts NOT_STARTED, goes IN_PROGRESS when it starts and ends SUCCESS or
 * FAILED. The transfer screens name it TransferStatus.
 */
enum class RequestState {
    NOT_STARTED,
    IN_PROGRESS,
    SUCCESS,
    FAILED,
}

typealias TransferStatus = RequestState
