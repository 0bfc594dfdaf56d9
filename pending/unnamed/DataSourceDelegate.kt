/*
 * Passes every read and write straight to the wrapped DataStore, except that updateData first
 * wraps the caller's transform in a TransformLambda.
 */
package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

class DataSourceDelegate<T>(private val delegate: DataStore<T>) : DataStore<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun updateData(transform: suspend (t: T) -> T): T {
        val wrapped = TransformLambda(2, null, transform)
        return delegate.updateData(wrapped as suspend (T) -> T)
    }

    override val data: Flow<T>
        get() = delegate.data
}
