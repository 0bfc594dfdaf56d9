package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block that runs [ServiceIconState.launchRequest] with all its default arguments
 * and returns its result.
 */
class StartScopeServiceRequest(val parentScope: ServiceIconState) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns launchRequest's result typed as Any? to match the function type.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return parentScope.launchRequest()
    }
}
