package unnamed

public interface FailableTask {
  public val owner: Owner

  public fun getError(): Throwable

  /**
   * awaitIndex suspends, so it can only be called from a coroutine.
   */
  public suspend fun awaitIndex(`index`: Int)

  public fun fail(cause: Throwable)

  public fun isClosed(): Boolean

  public companion object
}
