// Library copy of Ktor's HttpRequestRetry plugin config constructor reference (default retry conditions, 3 attempts, delay block); nothing in the app names it, out of the build.
package unnamed

object RequestPolicyConfigConstructorRef : Function0<RequestPolicyConfig> {
  /**
   * Builds a new config on each call, with all fields set before configure and complete run.
   */
  override operator fun invoke(): RequestPolicyConfig {
    val config = RequestPolicyConfig()
    config.responseCheck = ResponseCheck(2, null)
    config.failureCheck = FailureCheck(23)
    val block = PolicyBlock(22)
    config.maxAttempts = 3
    config.block = block
    RequestPolicyConfig.configure(config, 2)
    RequestPolicyConfig.complete(config)
    return config
  }
}
