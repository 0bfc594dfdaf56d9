/*
 * Fetches config from apiRepository with the map fixed at construction.
 */
package unnamed

class VhlMapCoroutine(private val apiRepository: ApiRepository, private val map: Map<String, String>) {
    suspend operator fun invoke() = apiRepository.fetchConfig(map)
}
