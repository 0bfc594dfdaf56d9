package unnamed

/**
 * An Apollo response of any operation, the same as ApiResult2 (its readers take requireData, executionContext
 * and the cache info from it). ComposeScreens' Facebook graph response and SuspendStateMachine5's `.body` are other meanings.
 */
typealias ApiResponse = ApiResult2
