/*
 * Each invoke runs task 104662 on the client's API core with refresh.
 */
package unnamed

class ConfigRefreshLambda(
    private val client: ApiRepository,
    private val refresh: Boolean
  ) {
    suspend operator fun invoke(): Any? {
      return client.getApiCore().runTask(
          104662, refresh,
      )
    }
  }
