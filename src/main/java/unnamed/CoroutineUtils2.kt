package unnamed

public object CoroutineUtils2 {
  /**
   * Collects callbacks through [runner] and then invokes each of them.
   * If any of callbacks throws exception it is rethrown after all callbacks have been invoked,
   * with the exceptions of later callbacks added as suppressed.
   */
  public suspend fun invokeAll(list: List<suspend () -> Unit>, runner: SuspendBlockRunner) {
    val callbacks = ArrayList<suspend () -> Unit>()
    // The callbacks are only copied through runner here and are invoked later, outside it.
    runner.run {
      callbacks.addAll(list)
    }
    var error: Throwable? = null
    for (callback in callbacks) {
      // Catching Throwable lets later callbacks still run after any failure.
      try {
        callback()
      } catch (e: Throwable) {
        val first = error
        if (first == null) {
          error = e
        } else {
          first.addSuppressed(e)
        }
      }
    }
    val thrown = error
    if (thrown != null) {
      throw thrown
    }
  }
}
