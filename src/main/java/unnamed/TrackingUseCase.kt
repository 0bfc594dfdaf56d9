package unnamed

/**
 * The tracking use case is the MultiRoleHolder built from the tracking repository, the feature
 * flags and the error type mapper: trackEvent, trackScreen and the error mapping live there.
 */
typealias TrackingUseCase = MultiRoleHolder

/** [MultiRoleHolder.mapErrorType] under the name the compare load calls it (`analytics.errorType(t, online)`). */
fun TrackingUseCase.errorType(e: Throwable?, connected: Boolean): ErrorInfo2 = mapErrorType(e, connected)

/** [MultiRoleHolder.getHttpStatusCode] under the name the compare load calls it (`analytics.errorCode(t)`). */
fun TrackingUseCase.errorCode(e: Throwable?): String? = getHttpStatusCode(e)
