package unnamed

public class CoroutineWorkLambda(private val `this`: InMobileOrchestrator) {
  /**
   * Forwards to fetchUserContextAsync and returns its result unchanged.
   */
  public suspend fun invoke(): Any? {
    return `this`.fetchUserContextAsync()
  }
}
