package unnamed

/**
 * What the app's caching fetchers (fetchFlow) emit: a value or a failure, each from the cache or
 * from the network.
 */
sealed class CachingResult<out T> {
    /** A value: NetworkSuccess from the network, CacheSuccess from the cache. */
    abstract class Success<out T> : CachingResult<T>() {
        abstract fun getData(): T?
    }

    /** A failure: NetworkError2 from the network, CacheFailure from the cache. */
    abstract class Failure : CachingResult<Nothing>() {
        abstract fun getThrowable(): Throwable
    }
}

/** The value of a [CachingResult.Success], as its readers name it. */
val <T> CachingResult.Success<T>.data: T? get() = getData()

/** The value a result carries: a success's data; a failure throws its throwable. */
@Suppress("UNCHECKED_CAST")
fun <T> CachingResult<T>.unwrap(): T = when (this) {
    is CachingResult.Success -> getData() as T
    is CachingResult.Failure -> throw getThrowable()
}

/** The network side's value and the failures, as their classes name their supertypes. */
typealias Network<T> = CachingResult.Success<T>
typealias CacheResult = CachingResult.Failure

/** A value read from the cache. */
data class CacheSuccess<T>(@JvmField val data: T?) : CachingResult.Success<T>() {
    override fun getData(): T? = data

    override fun toString(): String = "Cache(data=$data)"
}
