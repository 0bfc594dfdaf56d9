package unnamed

/** A screen state that can be an error or offline state with a retry (RetryErrorState, OfflineState4). */
abstract class OfflineBase
