package unnamed

import coil3.request.ImageResult

/**
 * A result object indicating the request to load the data failed.
 *
 * @param image The result image. This may be null.
 * @param request The original request that resulted in this [ErrorResult6] instance.
 * @param throwable The throwable that resulted in this [ErrorResult6] instance.
 */
data class ErrorResult6(

  override val image: Image?,
  override val request: Session2,

  /** The throwable that resulted in this [ErrorResult6] instance. */
  val throwable: Throwable
) : ImageResult {
  /**
   * The text says "ErrorResult" rather than the class name, so logs show that label.
   */
  override fun toString(): String =
    "ErrorResult(image=$image, request=$request, throwable=$throwable)"
}
