package unnamed

/**
 * Thread-safe lazy holder that caches the initializer's outcome; a failure is cached
 * and rethrown on every later call.
 */
class SafeLazy<T>(private val initializer: () -> T) {
  private var cachedResult: Result<T>? = null

  fun getOrCompute(): T {
    cachedResult?.let { return it.getOrThrow() }
    return synchronized(this) {
      cachedResult?.let { return it.getOrThrow() }
      // Failures are cached too, so a failing initializer never reruns.
      runCatching { initializer() }.also { cachedResult = it }.getOrThrow()
    }
  }
}
