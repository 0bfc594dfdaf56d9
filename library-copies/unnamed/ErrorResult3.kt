// Library copy of AndroidX Paging (androidx.paging) RemoteMediator.MediatorResult.Error, out of the build: the build uses the library itself.
package unnamed

/**
 * The exception is kept, but exposed only as the wider Throwable type.
 */
class ErrorResult(throwable: Exception) : LoadResult() {
    val throwable: Throwable = throwable
}
