package unnamed

/**
 * The exception is kept, but exposed only as the wider Throwable type.
 */
class ErrorResult3(throwable: Exception) : LoadResult() {
    val throwable: Throwable = throwable
}
