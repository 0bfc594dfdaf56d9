/*
 * Suspend function that ignores its argument and returns
 * owner.authorizationService.refresh(false).
 */
package unnamed

class DelegateCallLambda(
    val owner: AuthorizationInterceptor
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        return owner.authorizationService.refresh(false)
    }
}
