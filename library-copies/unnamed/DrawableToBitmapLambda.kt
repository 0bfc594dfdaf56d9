// Library copy of Coil 2's EngineInterceptor transformation step (drawable to bitmap in an allowed config, each Transformation applied with a cancellation check, result drawable replaced); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class DrawableToBitmapLambda(
  private val delayedRetry: DelayedRetryCoroutine,
  private val loaded: LoadedImage,
  private val imageRequest: ImageRequest,
  private val items: List<*>,
  private val logger: ImageLogger,
  private val imageRequest3: ImageRequest3,
) {
  suspend operator fun invoke(scope: CoroutineScope): LoadedImage {
    var bitmap =
      loaded.drawable.let { drawable ->
        if (drawable is BitmapDrawable) {
          val bitmap = drawable.bitmap
          // A bitmap with no config is checked as ARGB_8888, so it can still be reused when that
          // config is allowed.
          val config = bitmap.config ?: Bitmap.Config.ARGB_8888
          // The decoded bitmap is reused only when its config is in ALLOWED_CONFIGS; otherwise the
          // drawable is redrawn with the request's config, size and scale.
          if (config in ArrayConstants.ALLOWED_CONFIGS) {
            bitmap
          } else {
            BookingUiHelpers.drawableToBitmap(
              drawable = drawable,
              bitmapConfig = imageRequest.config,
              size = imageRequest.size,
              scale = imageRequest.scale,
              allowInexactSize = imageRequest.allowHardware,
            )
          }
        } else {
          BookingUiHelpers.drawableToBitmap(
            drawable = drawable,
            bitmapConfig = imageRequest.config,
            size = imageRequest.size,
            scale = imageRequest.scale,
            allowInexactSize = imageRequest.allowHardware,
          )
        }
      }
    // Apply each item to the bitmap in turn, stopping if the scope was cancelled.
    for (item in items) {
      // Every item must be a BitmapTransformer, or this cast throws ClassCastException.
      bitmap = (item as BitmapTransformer).transform(bitmap, imageRequest.size)
      scope.coroutineContext.ensureActive()
    }
    val updated =
      BitmapDrawable(imageRequest3.context.resources, bitmap)
    // Only the drawable is replaced; every other field of the loaded result is kept.
    return loaded.copy(drawable = updated)
  }
}
