/*
 * Creates one of two objects on each get() call, chosen by the mode that the called constructor
 * fixes. Mode 0 builds a data store for SessionDataSerializer in a CoroutineScope on the blocking
 * dispatcher, with a corruption fallback and a file producer built from the app Context. Mode 1
 * builds a SessionManager2 from a dispatcher, a TimeSource and a DataStoreHolder. The providers
 * are read at every get(), so each call builds a new object.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext
import androidx.datastore.core.FileStorage
import kotlinx.coroutines.CoroutineScope

class DependencyProvider : ValueFactory {
    val mode: Int
    val dataProvider: ValueProvider
    val dispatcherProvider: ValueProvider
    val serializerProvider: ScopedProvider

    /**
     * This is the mode-1 constructor. It differs from the mode-0 one only in taking a
     * ScopedProvider as its second argument, and that is what selects this overload at the call
     * site.
     */
    constructor(
        dispatcherProvider: InstanceProvider,
        dataProvider: ScopedProvider,
        serializerProvider: ScopedProvider,
    ) {
        mode = 1
        this.dispatcherProvider = dispatcherProvider
        this.dataProvider = dataProvider
        this.serializerProvider = serializerProvider
    }

    constructor(
        dataProvider: InstanceProvider,
        dispatcherProvider: InstanceProvider,
        serializerProvider: ScopedProvider,
    ) {
        mode = 0
        this.dataProvider = dataProvider
        this.dispatcherProvider = dispatcherProvider
        this.serializerProvider = serializerProvider
    }

    override fun get(): Any {
        return when (mode) {
            0 -> {
                // This cast holds because the mode-0 constructor only accepts an InstanceProvider
                // for dataProvider. Its instance is read directly rather than through get().
                val appContext = (dataProvider as InstanceProvider).instance as Context
                val blockingDispatcher = dispatcherProvider.get() as CoroutineContext
                val sessionDataSerializer = serializerProvider.get() as SessionDataSerializer
                FileStorage.createDataStore(
                    sessionDataSerializer,
                    CorruptionFallback(DefaultValueBlock(sessionDataSerializer, 8)),
                    CoroutineScope(blockingDispatcher),
                    FileProducerBlock(6, appContext)
                )
            }
            else -> {
                SessionManager2(
                    dispatcherProvider.get() as CoroutineContext,
                    dataProvider.get() as TimeSource,
                    serializerProvider.get() as DataStoreHolder,
                )
            }
        }
    }
}
