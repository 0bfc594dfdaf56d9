// Library copy of the InMobile device-security SDK's orchestrator user-context fetch lambda; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

public class CoroutineWorkLambda(private val `this`: InMobileOrchestrator) {
  /**
   * Forwards to fetchUserContextAsync and returns its result unchanged.
   */
  public suspend fun invoke(): Any? {
    return `this`.fetchUserContextAsync()
  }
}
