package unnamed

/**
 * The remote deep-link configuration: loaded through the data source when the app comes to the
 * front, and kept for the deep-link resolver, which reads the last one loaded (null before the
 * first load succeeds).
 */
class RemoteConfigDeepLinksRepository(private val dataSource: DeepLinksRepository) {

    @Volatile
    var deepLinks: RemoteConfigDeeplinks? = null
        private set

    /** A failed load keeps the configuration loaded before. */
    suspend fun getDeepLinks(): Result<RemoteConfigDeeplinks?> =
        dataSource.fetchDeepLinks().map { RemoteConfigDeeplinks(it) }.onSuccess { deepLinks = it }
}
