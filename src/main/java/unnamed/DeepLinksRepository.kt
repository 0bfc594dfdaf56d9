/*
 * Runs one fetch through the remote client and turns its outcome into a Result. An exception
 * carried on the response, or any throwable raised during the fetch or the mapping, becomes a
 * failure. Otherwise the deepLinks of the mapped options are the success value.
 */
package unnamed

import unnamed.RemoteConfigDeeplink as DeeplinkOption

class DeepLinksRepository(
    val remoteDeepLinksClient: DeeplinkConfigRepository
) {
    suspend fun fetchDeepLinks(): Result<List<DeeplinkOption>> {
        return try {
            val response = remoteDeepLinksClient.fetchFromProvider()
            val error = response.exception
            if (error != null) {
                Result.failure(error)
            } else {
                Result.success(response.mapOptions().deepLinks)
            }
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }
}
