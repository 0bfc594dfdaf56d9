package unnamed

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import coil3.dispose
import coil3.load
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

/**
 * The view image loading that PlaceholderImageView uses: the image is loaded into the view with
 * Coil, showing the view's placeholder while it loads and its fallback when there is nothing to
 * load or the load fails.
 */
object VelvizoComposeUtils {

    /** Loads [source] into [view] with the view's own placeholder and fallback drawables. */
    fun loadImage(view: PlaceholderImageView, source: ImageSource?) {
        view.load(source?.data) { drawables(view) }
    }

    /**
     * Loads [source] into [view] as [loadImage] does, with the scale type of [options], its
     * success listener called once the image is shown, and a blur when it asks for one.
     */
    fun applyImageRequest(view: PlaceholderImageView, source: ImageSource?, options: ImageRequestOptions) {
        options.scaleType?.let { view.scaleType = it }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // chosen: not shown in the code (blur radius in pixels)
            view.setRenderEffect(
                if (options.applyBlur) RenderEffect.createBlurEffect(BLUR_RADIUS, BLUR_RADIUS, Shader.TileMode.CLAMP) else null
            )
        }
        view.load(source?.data) {
            drawables(view)
            listener(onSuccess = { _, _ -> options.successListener?.invoke() })
        }
    }

    /** Cancels the request running for [view], if any. */
    fun cancelImageRequest(view: PlaceholderImageView) {
        view.dispose()
    }

    private fun ImageRequest.Builder.drawables(view: PlaceholderImageView) {
        view.placeholderDrawable?.drawable?.let { placeholder(it) }
        view.fallbackDrawable?.drawable?.let {
            error(it)
            fallback(it)
        }
    }

    private const val BLUR_RADIUS = 25f
}
