/*
 * Lazily builds one DataSourceDelegate per property instance and caches it, so every read through
 * any Context returns the same store. Creation happens under a lock with a second null check, and
 * the store, its migrations and its files provider all use the application context rather than the
 * caller's context.
 */
package unnamed

import android.content.Context

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class DataStoreProperty(
    val name: String,
    val serializer: TaggedHolder3?,
    val produceMigrations: (Context) -> List<*>,
    val scope: CoroutineScope

) : ReadOnlyProperty<Context, DataSourceDelegate> {

    @Volatile
    var cachedStore: DataSourceDelegate? = null
    val lock = Any()

    override operator fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): DataSourceDelegate {
        // The volatile field gives a lock-free fast path once the store exists; the re-check
        // inside the lock stops a thread that waited on the lock from building a second store.
        return cachedStore ?: synchronized(lock) {
            if (cachedStore == null) {
                val applicationContext = thisRef.applicationContext
                cachedStore = createDataStore(
                    serializer = serializer,
                    migrations = produceMigrations(applicationContext),
                    scope = scope
                ) {
                    ApplicationFilesProvider(
                        applicationContext, this
                    )
                }
            }
            cachedStore!!
        }
    }
}
