/*
 * Suspends on the interceptor's authorizationService to load authorization and returns that
 * result.
 */
package unnamed

suspend fun AuthorizationInterceptor.stateLoadLambda() =
    authorizationService.loadAuthorization()
