/*
 * Failure result carrying a CacheException, returned as a plain Throwable by getThrowable.
 */
package unnamed

import com.velvizo.android.cache.domain.models.CacheException

data class CacheFailure(private val throwable: CacheException) : CacheResult() {

    override fun getThrowable(): Throwable = throwable

    override fun toString(): String = "Cache(throwable=$throwable)"
}
