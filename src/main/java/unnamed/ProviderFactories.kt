package unnamed

import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.sql.ApolloInitializer

/**
 * Unscoped bindings of ServiceModule: each get() builds a new object for the binding id.
 */
object ProviderFactories {
    @JvmStatic
    fun create(component: ServiceModule, id: Int): SwitchingProvider = SwitchingProvider(component, id)

    /**
     * The SQL cache the remote deep-link config's memory cache is chained to, on its own database file
     * (name chosen: not shown in the code, after ExperimentsDatabaseHolder's) in the app's databases folder, as
     * ExperimentsDatabaseHolder opens its own (the one-argument form takes a JDBC URL), made on first use.
     */
    val defaultFactory: SqlNormalizedCacheFactory by lazy {
        SqlNormalizedCacheFactory("deeplinks.db", ApolloInitializer.context.getDatabasePath("deeplinks.db").parent)
    }
}
