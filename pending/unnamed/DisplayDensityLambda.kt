package unnamed

class DisplayDensityLambda(private val displayProvider: DisplayInfo) : suspend () -> Float {
  /**
   * xdpi is read again from getMetrics on every invocation, never cached.
   */
  override suspend fun invoke(): Float = displayProvider.getMetrics().xdpi
}
