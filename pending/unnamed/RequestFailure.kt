package unnamed

/**
 * Details of a failed request.
 *
 * @param request The request that was sent.
 * @param code The response code.
 * @param data The body of the response, if applicable.
 * @param throwable The throwable that caused the request to fail, if applicable; it is not stored.
 */
public class RequestFailure
/**
 * throwable is a plain parameter, not a property, so the instance does not keep it.
 */
internal constructor(
  public val request: BookingsValue,
  public val code: Int,
  public val data: ResponseHolder2?,
  throwable: Throwable?,
)
