package unnamed

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import unnamed.UrlSource2 as UrlSource
// the pending image is the ImageSource that applyPendingDrawable is given
import unnamed.ImageSource as PendingImage

/** Base image view that keeps a pending image request and applies it again once it is laid out. */
abstract class PlaceholderImageView(context: Context, attrs: AttributeSet?) : ShapeableImageView(context, attrs) {

    abstract var placeholderDrawable: VtrDrawable?
    abstract var fallbackDrawable: VtrDrawable?
    var pendingPlaceholder: ImageRequestOptions? = null
    var pendingImage: PendingImage? = null

    /**
     * Detaching drops both pending values, so a later layout pass does not reload for this view.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pendingPlaceholder = null
        pendingImage = null
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // After a layout change, cancel the running request and load the pending image again.
        if (changed && pendingImage != null) {
            VelvizoComposeUtils.cancelImageRequest(this)
            val image = pendingImage
            val placeholder = pendingPlaceholder
            if (placeholder == null) {
                VelvizoComposeUtils.loadImage(this, image)
            } else {
                VelvizoComposeUtils.applyImageRequest(this, image, placeholder)
            }
            // Both are cleared after the reload, so a pending image is reloaded at most once, on
            // the first changed layout.
            pendingPlaceholder = null
            pendingImage = null
        }
    }

    companion object {
        fun PlaceholderImageView.applyPendingDrawable(source: UrlSource?) {
            // Remember the requested image so that the next layout pass can load it again.
            pendingImage = source
            // Whether a placeholder is pending decides the load path. Without one, plain loadImage
            // is used.
            val placeholder = pendingPlaceholder
            if (placeholder == null) {
                VelvizoComposeUtils.loadImage(this, source)
            } else {
                VelvizoComposeUtils.applyImageRequest(this, source, placeholder)
            }
        }
    }
}
