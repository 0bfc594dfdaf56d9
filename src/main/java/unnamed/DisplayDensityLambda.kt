package unnamed

class DisplayDensityLambda(private val displayProvider: DisplayInfo) : suspend () -> Float {
  /**
   * xdpi is read again from metrics on every invocation, never cached.
   */
  override suspend fun invoke(): Float = displayProvider.metrics.xdpi
}
