/*
 * Passes the payload, auth token and refresh flag to the network client's fetchSelections, where
 * refresh becomes requiresAuth, and returns the result.
 */
package unnamed

internal suspend fun fetchClientRequest(clients: ServiceLocator2,
    payload: Map<String, Any?>,
    refresh:
    Boolean,
    authToken:
    String
): Any? {
    return clients.networkClient.fetchSelections(requestPayload = payload, requiresAuth = refresh,
        authToken = authToken)
}
