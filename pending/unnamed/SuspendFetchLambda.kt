/*
 * Suspend function object that returns the result of calling invokeInternal with a fixed code on
 * the repository looked up for its provider.
 */
package unnamed

class SuspendFetchLambda(
    private val provider: ServiceLocator2
) : suspend (LaunchScope) -> Any? {
    override suspend fun invoke(scope: LaunchScope): Any? {
        return ServiceLocator2.getRepository(provider).invokeInternal(11508)
    }
}
