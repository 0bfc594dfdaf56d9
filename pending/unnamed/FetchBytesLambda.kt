/*
 * Invoking it passes the held bytes to the service locator's processor and returns the result.
 */
package unnamed

internal class FetchBytesLambda(
  private val serviceLocator: ServiceLocator,
  private val bytes: ByteArray
) {
  public suspend operator fun invoke(): Any? {
    return serviceLocator.processor.process(bytes)
  }
}
